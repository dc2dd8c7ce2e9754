// Stands in for the declared type of Composer.Empty (renamed).
package unnamed;

public interface EmptySlot {
}
