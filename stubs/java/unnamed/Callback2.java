// Stands in for kotlin Function2.
package unnamed;

public interface Callback2 extends TwoArgCallback {
}
