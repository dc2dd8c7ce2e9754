// Stands in for the DisposableEffect body of AppUtils.rememberStateHolder: disposes the popup state when it leaves.
package unnamed;

public final class DisposeLambda implements Callback1 {
    public final int id;
    public PopupState state;

    public DisposeLambda(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object scope) {
        PopupState popup = state;
        // onDispose
        return (Runnable) popup::dispose;
    }
}
