package unnamed;

// Stand-in for Compose's ColumnScope under one of its names; the scope object is LayoutScope.INSTANCE.
public interface ColumnLayoutScope {
}
