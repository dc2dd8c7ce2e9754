// Stand-in for Material's ButtonDefaults: the object and buttonColors(container, content, ...).
package unnamed;

public final class ButtonDefaults extends ButtonDefaultsHolder {
    public static final ButtonDefaults INSTANCE = new ButtonDefaults();

    public static ButtonColors buttonColors(long container, long content, long disabledContainer, NodeComposer composer, int defaults) {
        return new ButtonColors(container, content);
    }
}
