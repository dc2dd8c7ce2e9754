// Stands in for the declared type of Composer.Empty.
package unnamed;

public interface EmptySlot {
}
