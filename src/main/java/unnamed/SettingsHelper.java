/*
 * Static shortcuts for the settings preferences, Kotlin-style list creation and a background
 * modifier.
 */
package unnamed;

public final class SettingsHelper {
    // Settings preferences.
    public static android.content.SharedPreferences getPreferences(android.content.Context context) {
        // The application context is used, so any context opens the same private
        // "auto_reply_robot" file.
        return context.getApplicationContext().getSharedPreferences("auto_reply_robot", 0);
    }
    // Kotlin listOf.
    public static java.util.List listOf(Object[] items) {
        return Lists.of(items);
    }
    // Modifier.background.
    public static UiModifier background(ModifierChain modifier, long color, Shape shape) {
        return Modifiers.background(modifier, color, shape);
    }
}
