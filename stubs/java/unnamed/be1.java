// Stand-in for the size modifiers under their obfuscated name: a = fillMaxWidth, c = fillMaxSize, c(m, h) = height.
package unnamed;

public final class be1 {
    public static final UiModifier a = SizeModifiers.FULL;
    public static final UiModifier c = SizeModifiers.FILL;

    public static UiModifier c(ModifierChain m, float dp) {
        return SizeModifiers.height(m, dp);
    }
}
