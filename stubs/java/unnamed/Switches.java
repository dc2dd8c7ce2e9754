// Stand-in for Material's Switch and Checkbox: a leaf node the ViewRenderer shows as a CompoundButton.
package unnamed;

public final class Switches {
    // Switch(checked, onCheckedChange, modifier, enabled, colors); bit 0x10 of defaults: enabled.
    public static void toggle(boolean checked, PreferenceCallback onCheckedChange, ModifierChain modifier, boolean enabled,
            Object colors, NodeComposer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 0x10) != 0 || enabled;
        Layouts.leaf(composer, Modifiers.toggleable(modifier, checked, isEnabled, false, onCheckedChange));
    }

    public static void checkbox(boolean checked, PreferenceCallback onCheckedChange, ModifierChain modifier, boolean enabled,
            NodeComposer composer) {
        Layouts.leaf(composer, Modifiers.toggleable(modifier, checked, enabled, true, onCheckedChange));
    }

    // SwitchDefaults.colors(checkedTrackColor = ...); Colors.UNSET takes the theme's primary.
    public static SwitchColors colors(long checkedTrack, NodeComposer composer) {
        return new SwitchColors(Colors.isSpecified(checkedTrack) && checkedTrack != 0L ? checkedTrack : ThemeColors.of(composer).primary);
    }
}
