// Stand-in for Material's LocalTypography under its obfuscated name.
package unnamed;

public final class yp1 {
    public static final StyleLocal a = TypographyLocals.typography;
}
