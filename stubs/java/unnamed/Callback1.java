// Stands in for kotlin Function1 (another renamed name).
package unnamed;

public interface Callback1 extends PreferenceCallback {
}
