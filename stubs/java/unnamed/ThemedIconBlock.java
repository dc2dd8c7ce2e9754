// Stands in for the restart block of ComposeWidgets.ThemedIcon: reruns the call with the saved arguments.
package unnamed;

public final class ThemedIconBlock implements TwoArgCallback {
    public final int id;
    public Style explicitColor;
    public ContentSlot icon;
    public int changed;

    public ThemedIconBlock(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ComposeWidgets.ThemedIcon(explicitColor, icon, (NodeComposer) composer, PackingUtils.updateChangedFlags(changed | 1));
        return KotlinUnit.INSTANCE;
    }
}
