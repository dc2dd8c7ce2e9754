/*
 * Handles one settings change per kind, always writing the new value to state before saving or
 * reporting it. Kinds 0 and 1 store a boolean in the auto_reply_robot shared preferences and show
 * a message for the new state. Kind 10 filters and shortens the text before storing it. All other
 * kinds store the value and call onSettingsChanged(true). Kinds 0, 1, 7 and anything above 10
 * expect a Boolean; kinds 2 to 6 and 8 to 10 expect a String. A wrong type throws
 * ClassCastException.
 */
package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

public final class SettingsToggleLambda implements Function1 {
    public final int kind;
    public ComposeMainActivity activity;
    public MutableValueState state;

    public SettingsToggleLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        KotlinUnit unit = KotlinUnit.INSTANCE;
        switch (kind) {
            case 0: {
                boolean enabled = ((Boolean) value).booleanValue();
                state.setValue(Boolean.valueOf(enabled));
                // Mode 0 is Context.MODE_PRIVATE. apply() updates memory at once and writes to
                // disk asynchronously, so the message can appear before the write finishes.
                activity.getApplicationContext().getSharedPreferences("auto_reply_robot", 0).edit()
                        .putBoolean("photo_alert_custom_enabled", enabled).apply();
                activity.showMessage(enabled ? "照片提醒已打开，保存成功" : "照片提醒已关闭，保存成功");
                return unit;
            }
            case 1: {
                boolean enabled = ((Boolean) value).booleanValue();
                state.setValue(Boolean.valueOf(enabled));
                activity.getApplicationContext().getSharedPreferences("auto_reply_robot", 0).edit()
                        .putBoolean("door_alert_custom_enabled", enabled).apply();
                activity.showMessage(enabled ? "来客提醒已打开，保存成功" : "来客提醒已关闭，保存成功");
                return unit;
            }
            case 2: {
                String text = (String) value;
                state.setValue(text);
                activity.onSettingsChanged(true);
                return unit;
            }
            case 3: {
                String text = (String) value;
                state.setValue(text);
                activity.onSettingsChanged(true);
                return unit;
            }
            case 4: {
                String text = (String) value;
                state.setValue(text);
                activity.onSettingsChanged(true);
                return unit;
            }
            case 5: {
                String text = (String) value;
                state.setValue(text);
                activity.onSettingsChanged(true);
                return unit;
            }
            case 6: {
                String text = (String) value;
                state.setValue(text);
                activity.onSettingsChanged(true);
                return unit;
            }
            case 7: {
                boolean enabled = ((Boolean) value).booleanValue();
                state.setValue(Boolean.valueOf(enabled));
                activity.onSettingsChanged(true);
                return unit;
            }
            case 8: {
                String text = (String) value;
                state.setValue(text);
                activity.onSettingsChanged(true);
                return unit;
            }
            case 9: {
                String text = (String) value;
                state.setValue(text);
                activity.onSettingsChanged(true);
                return unit;
            }
            case 10: {
                String input = (String) value;
                // Keep only ASCII letters, digits and "-./", at most 8 characters
                StringBuilder sb = new StringBuilder();
                int length = input.length();
                for (int index = 0; index < length; index++) {
                    char ch = input.charAt(index);
                    // The upper bounds '[', '{' and ':' are the characters just after 'Z', 'z' and
                    // '9'. For example, "ab c_12/3x" filters to "abc12/3x".
                    if ('A' <= ch && ch < '[' || 'a' <= ch && ch < '{'
                            || '0' <= ch && ch < ':' || StringsKt.contains("-./", ch)) {
                        sb.append(ch);
                    }
                }
                // Truncation follows filtering, so dropped characters do not count toward the 8;
                // "a b c d e f g h i" keeps "abcdefgh".
                state.setValue(StringsKt.take(sb.toString(), 8));
                activity.onSettingsChanged(true);
                return unit;
            }
            // Covers every kind not listed above, including negative ones, and expects a Boolean.
            default: {
                boolean enabled = ((Boolean) value).booleanValue();
                state.setValue(Boolean.valueOf(enabled));
                activity.onSettingsChanged(true);
                return unit;
            }
        }
    }
}
