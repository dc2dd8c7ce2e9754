// Stand-in for Material's ButtonColors (container and content colours, enabled and disabled).
package unnamed;

public final class ButtonColors extends ButtonColorSet {
    public ButtonColors(long container, long content) {
        this.container = container;
        this.content = content;
        this.disabledContainer = Colors.isSpecified(container) && Colors.toArgb(container) != 0
                ? Colors.withAlpha(0.12F, Colors.argb(0xFF1B1B1F)) : container;
        this.disabledContent = Colors.withAlpha(0.38F, Colors.isSpecified(content) ? content : Colors.argb(0xFF1B1B1F));
    }
}
