// Stand-in for Material's LocalTypography.
package unnamed;

public final class TypeScaleLocals {
    public static final StyleLocal LOCAL_TYPE_SCALE = TypographyLocals.typography;
}
