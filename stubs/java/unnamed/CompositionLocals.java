// Stand-in for Compose UI's LocalFontFamilyResolver (no fonts are loaded here, so its default is null).
package unnamed;

public final class CompositionLocals {
    public static final StyleLocal fontLoader = DefaultLocals.of(null);
}
