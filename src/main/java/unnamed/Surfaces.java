/*
 * Static helpers for the session check and for a card drawn as a themed column around its content.
 */
package unnamed;

public final class Surfaces {
    // Session.
    public static boolean hasSession(cc.priteto.autoreply.ComposeMainActivity activity) {
        return SessionStore.hasSession(activity);
    }
    // Material Card: a column node with the card's colour, shape and border around the content.
    public static void card(ModifierChain modifier, Shape shape, CardColorSet colors, CardElevationSpec elevation,
            StrokeSpec border, Object content, NodeComposer composer, int changed, int defaults) {
        ThemeColors theme = ThemeColors.of(composer);
        // A null shape or colour set falls back to the theme's card shape and surface colour. The
        // background is drawn first, and the border goes over it with the same shape.
        Shape cardShape = shape != null ? shape : theme.cardShape;
        long container = colors != null ? colors.container : theme.surface;
        UiModifier m = Modifiers.border(Modifiers.background(modifier, container, cardShape), border, cardShape);
        Layouts.columnContent(composer, m, 0.0F, content);
    }
}
