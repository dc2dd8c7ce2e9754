// Stand-in for Compose's Shape under one of its names; every shape value is a ShapeSpec.
package unnamed;

public interface ShapeStyle {
}
