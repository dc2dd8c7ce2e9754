// Stand-in for Compose's AbstractClickableNode: interaction source, indication, enabled state, label, role and click.
package unnamed;

public abstract class ClickableBase extends StateNode {
    public InteractionTracker interactions;
    public IndicationSpec indication;
    public boolean enabled;
    public boolean focusEnabled;
    public String label;
    public RoleSpec role;
    public NoArgCallback onClick;

    /**
     * Only stores values; Compose's node also handles pointer, key and focus input.
     */
    public ClickableBase(InteractionTracker interactions, IndicationSpec indication, boolean enabled,
            boolean focusEnabled, String label, RoleSpec role, NoArgCallback onClick) {
        this.interactions = interactions;
        this.indication = indication;
        this.enabled = enabled;
        this.focusEnabled = focusEnabled;
        this.label = label;
        this.role = role;
        this.onClick = onClick;
    }

    public abstract void applySemantics(SemanticsSink semantics);
}
