// Stands in for Compose's RecomposeScope: one object under both names; callers write block or updateBlock.
package unnamed;

public final class RestartScope extends ScopeUpdate {
    public Object updateBlock;
}
