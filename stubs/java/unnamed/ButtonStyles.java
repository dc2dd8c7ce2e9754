// Stand-in for Material's ButtonDefaults.outlinedButtonColors(container, content).
package unnamed;

public final class ButtonStyles {
    /**
     * The composer argument is ignored here.
     */
    public static ButtonColors outlinedColors(long container, long content, NodeComposer composer, int defaults) {
        return new ButtonColors((defaults & 1) != 0 ? ColorValue.TRANSPARENT : container, content);
    }
}
