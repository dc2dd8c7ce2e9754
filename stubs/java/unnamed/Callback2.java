// Stands in for kotlin Function2 (another renamed name).
package unnamed;

public interface Callback2 extends TwoArgCallback {
}
