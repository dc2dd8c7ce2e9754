// Stands in for kotlin Function3.
package unnamed;

public interface TriFunction extends Function3 {
}
