// Stands in for a value source a combined modifier element carries (AppUtils.createDataHolder).
package unnamed;

public interface StateSource {
}
