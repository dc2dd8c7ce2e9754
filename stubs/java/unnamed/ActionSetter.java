// Stand-in for Compose's AccessibilityAction: a label and the action it runs.
package unnamed;

public final class ActionSetter {
    public final String label;
    public final SupplierFn action;

    public ActionSetter(String label, SupplierFn action) {
        this.label = label;
        this.action = action;
    }
}
