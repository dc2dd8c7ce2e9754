// Stands in for kotlin Function3.
package unnamed;

public interface ThreeArgCallback extends Function3 {
}
