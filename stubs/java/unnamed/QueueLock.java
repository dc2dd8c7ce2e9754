// Stands in for kotlinx.coroutines.sync's lock object: callers synchronize on it.
package unnamed;

public final class QueueLock {
}
