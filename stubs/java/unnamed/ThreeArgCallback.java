// Stands in for kotlin Function3 (another renamed name).
package unnamed;

public interface ThreeArgCallback extends Function3 {
}
