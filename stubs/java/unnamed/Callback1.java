// Stands in for kotlin Function1.
package unnamed;

public interface Callback1 extends PreferenceCallback {
}
