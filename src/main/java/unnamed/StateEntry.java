/*
 * BaseEntry that also carries one StateValue in its state field.
 */
package unnamed;

public final class StateEntry extends BaseEntry {
    public StateValue state;
}
