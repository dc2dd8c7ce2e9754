// Stands in for the value type DefaultTypeResolver's selectors choose between; compared by identity.
package unnamed;

public class Option {
}
