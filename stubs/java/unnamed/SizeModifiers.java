// Stand-in for Compose's size modifiers (fillMaxWidth, fillMaxSize, size, width, height, defaultMinSize); also named TextFieldModifiers.
package unnamed;

/**
 * Width and height pass NaN for the other axis; sized is height under another name.
 */
public final class SizeModifiers {
    public static final UiModifier FULL = Modifiers.fillWidth(Modifiers.NONE);
    public static final UiModifier fillWidth = FULL;
    public static final UiModifier FILL = Modifiers.fill(Modifiers.NONE, true, true);

    public static UiModifier size(ModifierChain m, float dp) {
        return Modifiers.size(m, dp, dp);
    }

    public static UiModifier width(ModifierChain m, float dp) {
        return Modifiers.size(m, dp, Float.NaN);
    }

    public static UiModifier height(ModifierChain m, float dp) {
        return Modifiers.size(m, Float.NaN, dp);
    }

    public static UiModifier sized(ModifierChain m, float height) {
        return height(m, height);
    }

    public static UiModifier defaultMinSize(ModifierChain m, float width, float height) {
        return Modifiers.minSize(m, width, height);
    }
}
