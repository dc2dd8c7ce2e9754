// Stands in for kotlinx.coroutines.CoroutineStart.
package unnamed;

public enum StartMode implements ku {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED
}
