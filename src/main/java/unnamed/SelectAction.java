package unnamed;

/**
 * Hands a fixed value to a callback when clicked (an option, a menu entry) or called with any
 * value (a dialog's dismiss); the callback may be a Function0 or Function1 under any name.
 */
public final class SelectAction implements SupplierFn, PreferenceCallback {
    public Object callback;
    public Object value;

    @Override
    public final Object invoke() {
        return ComposableLambda.call(callback, value);
    }

    @Override
    public final Object invoke(Object ignored) {
        return invoke();
    }
}
