package unnamed;

/** One row of a permission card: its title, the status text, the check state (null: not checked) and what a click opens. */
public final class SettingsSection {
    public final String title;
    public final String status;
    public final Boolean state;
    public final SupplierFn onClick;

    public SettingsSection(String title, String status, Boolean state, SupplierFn onClick) {
        this.title = title;
        this.status = status;
        this.state = state;
        this.onClick = onClick;
    }
}
