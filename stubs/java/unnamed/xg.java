// Stand-in for Material's outlinedButtonColors under its obfuscated name.
package unnamed;

public final class xg {
    public static ButtonColors c(long container, long content, NodeComposer composer, int defaults) {
        return ButtonStyles.outlinedColors(container, content, composer, defaults);
    }
}
