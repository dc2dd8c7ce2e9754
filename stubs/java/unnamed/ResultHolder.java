// Stands in for kotlinx.coroutines.flow.MutableStateFlow's state as ResultProvider reads it (NoValue until set).
package unnamed;

public final class ResultHolder {
    private volatile Object state = NoValue.INSTANCE;

    public Object getState() {
        return state;
    }

    public void setState(Object value) {
        state = value == null ? NoValue.INSTANCE : value;
    }
}
