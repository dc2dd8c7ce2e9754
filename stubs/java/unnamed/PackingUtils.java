// Stands in for R8-merged Compose statics: updateChangedFlags (and the typography reader).
package unnamed;

public final class PackingUtils {
    private PackingUtils() {
    }

    // Restart flags.
    /** Compose's updateChangedFlags: "same" and "different" parameter bits both become "same"; "static" stays. */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        return flags & ~0x36db6db6 | (lowBits | highBits >> 1) | (lowBits << 1 & highBits);
    }

    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    // Typography and lazy list.
    /** MaterialTheme.typography: the TypeScale in effect. */
    public static TypeScale typography(NodeComposer composer) {
        return (TypeScale) composer.consume(TypographyLocals.typography);
    }

    /** LazyColumn(modifier, state, contentPadding, shape, ..., content): content (a Function1) gets a ListScope and adds
     * items; each item is composed at once in a column, in a group keyed by its position. */
    public static void render(ModifierChain modifier, Object state, EdgePadding contentPadding, Object shape, Object arrangement,
            Object alignment, boolean reverse, Object fling, PreferenceCallback content, NodeComposer composer, int changed) {
        ListScope scope = new ListScope();
        content.invoke(scope);
        Layouts.column(composer, AndroidxStatics.padding(modifier, contentPadding), 0.0F);
        for (int i = 0; i < scope.items.size(); i++) {
            composer.startReplaceGroup(i);
            ComposableLambda.call(scope.items.get(i), LayoutScope.INSTANCE, composer, 0);
            composer.endGroup(false);
        }
        Layouts.end(composer);
    }

    // Text range packing.
    // Compose's TextRange(start, end): start in the high 32 bits, end in the low 32.
    public static long packRange(int start, int end) {
        return SupportFunctions.textRange(start, end);
    }
}
