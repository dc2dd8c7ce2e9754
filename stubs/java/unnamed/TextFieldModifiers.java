// Stand-in for the size modifiers under the name the login pages use (fillMaxWidth, height).
package unnamed;

public final class TextFieldModifiers {
    public static final UiModifier DEFAULT = SizeModifiers.FULL;

    public static UiModifier height(ModifierChain m, float dp) {
        return SizeModifiers.height(m, dp);
    }
}
