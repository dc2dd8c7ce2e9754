// Stands in for Compose's ScopeUpdateScope as NodeComposer.endRestartGroup() answers it.
package unnamed;

public class ScopeUpdate {
    // The (composer, changed) block that reruns the group; RestartScope.updateBlock is the same slot.
    public Object block;
}
