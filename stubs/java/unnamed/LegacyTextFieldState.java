// Stands in for Compose's LegacyTextFieldState: text delegate and current layout.
package unnamed;

public final class LegacyTextFieldState {
    public final TextDelegate textDelegate = new TextDelegate();
    public TextLayoutResultProxy layoutResult;

    // The layout result, or null before the first layout.
    public TextLayoutResultProxy getLayoutResult() {
        return layoutResult;
    }

    // Stand-in for Compose's TextDelegate: text is the laid-out text.
    public static final class TextDelegate {
        public AnnotatedString text;
    }
}
