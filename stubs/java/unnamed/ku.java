// Stands in for kotlinx.coroutines.CoroutineStart under its second name (the same constants as StartMode).
package unnamed;

public interface ku {
    ku DEFAULT = StartMode.DEFAULT;
}
