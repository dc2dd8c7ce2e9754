// Stands in for Compose's CompositionLocalConsumerModifierNode: reads locals through ComposeUtils.readLocal.
package unnamed;

public interface LocalScope {
}
