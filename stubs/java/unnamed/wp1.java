// Stand-in for Material's Typography under its obfuscated name (g = title, k = caption).
package unnamed;

public class wp1 extends TextStyles {
    public TextStyleSpec g = headingStyle;
    public TextStyleSpec k = hintStyle;
}
