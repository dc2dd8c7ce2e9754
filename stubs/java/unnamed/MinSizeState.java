// Stand-in for Compose's MinLinesConstrainer cache: the direction, density, font loader and style a minimum text size is computed for.
package unnamed;

public final class MinSizeState {
    public UiDirection layoutDirection;
    public ScreenDensity density;
    public FontLoader fontLoader;
    public TextStyleSpec style;

    // A null direction or density keeps the stored one; the style is always replaced. The mask is the
    // defaults mask of the call site and adds nothing here.
    public static MinSizeState update(MinSizeState state, UiDirection layoutDirection, ScreenDensity density,
            TextStyleSpec style, int mask) {
        if (layoutDirection != null) {
            state.layoutDirection = layoutDirection;
        }
        if (density != null) {
            state.density = density;
        }
        state.style = style;
        return state;
    }
}
