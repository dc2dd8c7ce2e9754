// Stand-in for FontWeight.Bold under the name LanguageSettingsContent uses.
package unnamed;

public final class FontThickness extends ColorRole {
    public static final FontThickness strong = new FontThickness(700);

    public FontThickness(int weight) {
        super(weight);
    }
}
