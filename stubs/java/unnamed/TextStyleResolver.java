// Stand-in for Compose's TextStyle.resolveDefaults(direction).
package unnamed;

public final class TextStyleResolver {
    // Styles in this stand-in carry no direction-dependent unset values, so the style resolves to itself.
    public static TextStyleSpec resolve(TextStyleSpec style, UiDirection direction) {
        return style;
    }
}
