// Stand-in for Compose's Dialog and Material's AlertDialog: a node the ViewRenderer shows in its own android.app.Dialog.
package unnamed;

public final class Dialogs {
    // Dialog(onDismissRequest) { content }: content runs in a column; onDismiss (a Function0) runs when the user cancels it.
    public static void window(Object onDismiss, Object content, NodeComposer composer) {
        UiModifier.DialogWindow window = new UiModifier.DialogWindow();
        window.onDismiss = onDismiss;
        Layouts.columnContent(composer, Modifiers.padding(window, 24.0F), 12.0F, content);
    }

    // AlertDialog with a title, a text and up to two text buttons (a null label leaves its button out).
    public static void alert(String title, String text, String confirmLabel, Object onConfirm, String dismissLabel,
            Object onDismiss, NodeComposer composer) {
        UiModifier.DialogWindow window = new UiModifier.DialogWindow();
        window.onDismiss = onDismiss;
        Layouts.column(composer, Modifiers.padding(window, 24.0F), 12.0F);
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
