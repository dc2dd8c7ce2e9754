// Stands in for kotlinx.coroutines.BuildersKt.launch$default under its second name (AppUtils.startCoroutine).
package unnamed;

public final class f5 {
    public static StandaloneTask y(hu scope, ExecutionContext context, Callback2 block, int flags) {
        return AppUtils.startCoroutine(scope, context, block, flags);
    }
}
