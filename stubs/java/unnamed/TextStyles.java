// Stand-in for Material's Typography under the name ShopAddressFormContent uses (headingStyle, hintStyle).
package unnamed;

public class TextStyles {
    public TextStyleSpec headingStyle = TextStyleSpec.sized(18.0F, ColorRole.TERTIARY);
    public TextStyleSpec hintStyle = TextStyleSpec.sized(12.0F, null);
}
