// Stands in for Compose's RecomposeScope: one object under both names; callers write block or updateBlock.
package unnamed;

public final class RestartScope extends ScopeUpdate {
    public Object updateBlock;

    /** The stored restart block, under whichever field its caller wrote. */
    public Object restartBlock() {
        return updateBlock != null ? updateBlock : block;
    }

    /** Reruns the group with the composer (called inside a pass; every pass reruns all anyway). */
    public Object run(NodeComposer composer, int changed) {
        return ComposableLambda.call(restartBlock(), composer, changed);
    }
}
