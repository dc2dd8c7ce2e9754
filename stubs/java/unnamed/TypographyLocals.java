// Stand-in for Material's LocalTypography (its value is a TypeScale).
package unnamed;

public final class TypographyLocals {
    public static final StyleLocal typography = DefaultLocals.of(TypeScale.DEFAULT);
    public static final StyleLocal localTypography = typography;
}
