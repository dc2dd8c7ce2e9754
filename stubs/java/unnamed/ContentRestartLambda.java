// Stands in for the restart block of AppUtils.drawViewHost: reruns the call with the saved arguments.
package unnamed;

public final class ContentRestartLambda implements TwoArgCallback {
    public final int id;
    public ComposableContent content;
    public int changed;

    public ContentRestartLambda(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        AppUtils.drawViewHost(content, (UiComposer) composer, PackingUtils.updateChangedFlags(changed | 1));
        return KotlinUnit.INSTANCE;
    }
}
