// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons.
package unnamed;

public enum SuspendState {
    COROUTINE_SUSPENDED
}
