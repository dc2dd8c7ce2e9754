// Stands in for Compose's MeasurePolicy; every policy value is a UiLayoutPolicy.
package unnamed;

public interface MeasurePolicy {
}
