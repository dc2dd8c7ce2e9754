// Stand-in for Compose's MeasurePolicy under one of its names; every policy value is a UiLayoutPolicy.
package unnamed;

public interface BoxPolicy {
}
