package unnamed;

/**
 * A dialog the activity shows (showDialog): title, text, a confirm button and, when there is an
 * action, a cancel button. The constructor is Kotlin's default-argument form: mask bit 2 defaults the confirm
 * label, bit 3 the action.
 */
public final class DialogState {
    public String title;
    public String text;
    public String confirmLabel;
    public SupplierFn onConfirm;
    public String dismissLabel;

    public DialogState(String title, String text, String confirmLabel, SupplierFn onConfirm, int defaults) {
        this.title = title;
        this.text = text;
        this.confirmLabel = (defaults & 4) != 0 || confirmLabel == null ? "确定" : confirmLabel;
        this.onConfirm = (defaults & 8) != 0 ? null : onConfirm;
        this.dismissLabel = this.onConfirm == null ? null : "取消";
    }
}
