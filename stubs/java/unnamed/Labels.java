// Stand-in for Material's Text(...) (merged static; the same function as ComposeWidgets.LabeledTextField).
package unnamed;

public final class Labels {
    public static void text(String text, UiModifier modifier, long color, long fontSize, ColorRole fontWeight, long letterSpacing,
            ShapeSpec fontStyle, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Style style,
            NodeComposer composer, int changed, int changed1, int defaults) {
        ComposeWidgets.LabeledTextField(text, modifier, color, fontSize, fontWeight, letterSpacing, fontStyle, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    // Text in the given colour (Colors.UNSET: the theme's) and style (null: the default body style).
    public static void plain(String text, ModifierChain modifier, long color, Style style, NodeComposer composer) {
        ComposeWidgets.LabeledTextField(text, UiModifier.of(modifier), color, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                style == null ? TypeScale.DEFAULT.bodyStyle : style, composer, 0, 0, 0x1FFF8);
    }
}
