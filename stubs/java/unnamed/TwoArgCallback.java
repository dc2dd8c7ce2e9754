// Stands in for kotlin.jvm.functions.Function2 as the app's code names it; render(a, b) is invoke(a, b).
package unnamed;

public interface TwoArgCallback {
    default Object invoke(Object first, Object second) {
        return render(first, second);
    }

    default Object render(Object first, Object second) {
        return invoke(first, second);
    }
}
