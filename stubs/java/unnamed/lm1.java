// Stand-in for Material's Text(...) under its obfuscated name.
package unnamed;

public final class lm1 {
    public static void b(String text, UiModifier modifier, long color, long fontSize, ColorRole fontWeight, long letterSpacing,
            ShapeSpec fontStyle, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Style style,
            NodeComposer composer, int changed, int changed1, int defaults) {
        ComposeWidgets.LabeledTextField(text, modifier, color, fontSize, fontWeight, letterSpacing, fontStyle, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
