// Stand-in for Compose's ColumnScope under one of its names; the scope object is LayoutScope.INSTANCE.
package unnamed;

public interface ColumnLayoutScope {
}
