// Stand-in for Compose's Dialog and Material's AlertDialog: a node the ViewRenderer shows in its own android.app.Dialog.
package unnamed;

public final class Dialogs {
    // Dialog(onDismissRequest) { content }: content runs in a column; onDismiss (a Function0) runs when the user cancels it.
    public static void window(Object onDismiss, Object content, NodeComposer composer) {
        Layouts.columnContent(composer, frame(onDismiss, composer), 12.0F, content);
    }

    // The dialog's window element on the colour scheme's surface, with the dialog padding.
    private static UiModifier frame(Object onDismiss, NodeComposer composer) {
        UiModifier.DialogWindow window = new UiModifier.DialogWindow();
        window.onDismiss = onDismiss;
        return Modifiers.padding(Modifiers.background(window, ThemeColors.of(composer).surface, null), 24.0F);
    }

    // AlertDialog with a title, a text and up to two text buttons (a null label leaves its button out).
    public static void alert(String title, String text, String confirmLabel, Object onConfirm, String dismissLabel,
            Object onDismiss, NodeComposer composer) {
        Layouts.column(composer, frame(onDismiss, composer), 12.0F);
        if (title != null) {
            Labels.plain(title, null, Colors.UNSET, TypeScale.DEFAULT.titleStyle, composer);
        }
        if (text != null) {
            Labels.plain(text, null, Colors.UNSET, null, composer);
        }
        Layouts.row(composer, SizeModifiers.FULL, 8.0F, UiAlignment.CENTER_VERTICAL);
        if (dismissLabel != null) {
            Buttons.text(Buttons.TEXT, dismissLabel, true, onDismiss, null, composer);
        }
        if (confirmLabel != null) {
            Buttons.text(Buttons.TEXT, confirmLabel, true, onConfirm, null, composer);
        }
        Layouts.end(composer);
        Layouts.end(composer);
    }
}
