// Stand-in for Material's OutlinedTextField: a leaf node the ViewRenderer shows as an EditText.
package unnamed;

public final class TextFields {
    // Compose KeyboardType values used by the callers.
    public static final int KEYBOARD_TEXT = 1;
    public static final int KEYBOARD_NUMBER = 3;
    public static final int KEYBOARD_PHONE = 4;
    public static final int KEYBOARD_URI = 5;
    public static final int KEYBOARD_EMAIL = 6;
    public static final int KEYBOARD_PASSWORD = 7;

    // onValueChange gets the new String after each edit; minLines > 1 makes a multi-line field.
    public static void field(String value, PreferenceCallback onValueChange, String label, ModifierChain modifier,
            int keyboardType, boolean password, boolean enabled, String placeholder, int minLines, NodeComposer composer) {
        UiModifier.Field field = new UiModifier.Field();
        field.value = value == null ? "" : value;
        field.onValueChange = onValueChange;
        field.label = label;
        field.placeholder = placeholder;
        field.keyboardType = keyboardType;
        field.password = password;
        field.enabled = enabled;
        field.minLines = Math.max(1, minLines);
        Layouts.leaf(composer, UiModifier.of(modifier).then(field));
    }
}
