// Stand-in for Material's DropdownMenu and DropdownMenuItem: an expanded menu shows as a dialog listing its items.
package unnamed;

public final class Menus {
    private static final int KEY_OPEN = 0x4D454E55;
    private static final int KEY_CLOSED = 0x4D454E00;

    // DropdownMenu(expanded, onDismissRequest) { items }.
    public static void dropdown(boolean expanded, Object onDismiss, Object content, NodeComposer composer) {
        composer.startReplaceGroup(expanded ? KEY_OPEN : KEY_CLOSED);
        if (expanded) {
            Dialogs.window(onDismiss, content, composer);
        }
        composer.endGroup(false);
    }

    // DropdownMenuItem(text, onClick).
    public static void item(String text, Object onClick, NodeComposer composer) {
        Layouts.row(composer, Modifiers.padding(Modifiers.clickable(SizeModifiers.FULL, true, onClick), 12.0F, 10.0F), 8.0F,
                UiAlignment.CENTER_VERTICAL);
        Labels.plain(text, null, Colors.UNSET, null, composer);
        Layouts.end(composer);
    }
}
