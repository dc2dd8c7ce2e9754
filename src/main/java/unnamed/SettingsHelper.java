package unnamed;

public final class SettingsHelper {
    // --- settings preferences (helper h) ---
    public static android.content.SharedPreferences getPreferences(android.content.Context context) {
        return context.getApplicationContext().getSharedPreferences("auto_reply_robot", 0);
    }
    // --- end helper h ---
    // --- Kotlin listOf (helper k) ---
    public static java.util.List listOf(Object[] items) {
        return Lists.of(items);
    }
    // --- end helper k ---
    // --- Modifier.background (helper r2) ---
    public static UiModifier background(ModifierChain modifier, long color, Shape shape) {
        return Modifiers.background(modifier, color, shape);
    }
    // --- end Modifier.background (helper r2) ---
}
