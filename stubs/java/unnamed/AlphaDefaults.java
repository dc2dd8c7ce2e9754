// Stand-in for Material3's disabled-content alpha token.
package unnamed;

public final class AlphaDefaults {
    public static final float DISABLED = 0.38f;
}
