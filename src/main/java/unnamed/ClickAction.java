/*
 * A callback whose fixed caseId picks one action on viewModel: set it to the user-center mode, set
 * it to false, or return a PanelStateUpdate that pairs the closed state with it.
 */
package unnamed;

public final class ClickAction implements SupplierFn {

    // Captured variables
    public PreferenceCallback viewModel;
    public final int caseId;

    public ClickAction(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object get() {
        // Any caseId other than 0 or 1 takes the closed-panel branch.
        switch (caseId) {
            case 0:  // Navigate to the user center
                return invokeCase0();
            case 1:  // Reset the flag to false
                return invokeCase1();
            default:  // Closed panel state
                return invokeCase2();
        }
    }

    private Object invokeCase0() {
        viewModel.set(ChatMode.USER_CENTER);
        return KotlinUnit.INSTANCE;
    }

    private Object invokeCase1() {
        viewModel.set(Boolean.FALSE);
        return KotlinUnit.INSTANCE;
    }

    private Object invokeCase2() {
        PanelState panelState = PanelState.Closed;
        return new PanelStateUpdate(panelState, viewModel);
    }
}
