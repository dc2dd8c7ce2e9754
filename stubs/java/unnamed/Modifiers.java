// Stand-in for Compose's modifier factory functions (size, padding, background, border, clip, clickable, toggleable, semantics).
package unnamed;

public final class Modifiers {
    public static final ModifierCompanion NONE = EmptyModifier.INSTANCE;

    public static UiModifier size(ModifierChain m, float width, float height) {
        UiModifier.Size size = new UiModifier.Size();
        size.width = width;
        size.height = height;
        return UiModifier.of(m).then(size);
    }

    public static UiModifier fill(ModifierChain m, boolean width, boolean height) {
        UiModifier.Size size = new UiModifier.Size();
        size.fillWidth = width;
        size.fillHeight = height;
        return UiModifier.of(m).then(size);
    }

    public static UiModifier fillWidth(ModifierChain m) {
        return fill(m, true, false);
    }

    // heightIn(min, max); bit 0 of mask leaves min at its default.
    public static UiModifier heightRange(ModifierChain m, float min, float max, int mask) {
        UiModifier.Size size = new UiModifier.Size();
        size.minHeight = (mask & 1) != 0 ? Float.NaN : min;
        size.maxHeight = (mask & 2) != 0 ? Float.NaN : max;
        return UiModifier.of(m).then(size);
    }

    public static UiModifier minSize(ModifierChain m, float width, float height) {
        UiModifier.Size size = new UiModifier.Size();
        size.minWidth = width;
        size.minHeight = height;
        return UiModifier.of(m).then(size);
    }

    // The full-width modifier the delay fields use.
    public static UiModifier defaultModifier() {
        return fillWidth(NONE);
    }

    /**
     * Compose's padding rejects negative values with IllegalArgumentException; this stub keeps any
     * value, negative included.
     */
    public static UiModifier padding(ModifierChain m, float start, float top, float end, float bottom) {
        return UiModifier.of(m).then(new UiModifier.Padding(start, top, end, bottom));
    }

    public static UiModifier padding(ModifierChain m, float horizontal, float vertical) {
        return padding(m, horizontal, vertical, horizontal, vertical);
    }

    public static UiModifier padding(ModifierChain m, float all) {
        return padding(m, all, all, all, all);
    }

    public static UiModifier background(ModifierChain m, long color, Shape shape) {
        UiModifier.Background background = new UiModifier.Background();
        background.color = color;
        background.shape = shape;
        return UiModifier.of(m).then(background);
    }

    /**
     * A null stroke gives back the chain unchanged; Compose's border takes only a non-null
     * BorderStroke.
     */
    public static UiModifier border(ModifierChain m, StrokeSpec stroke, Shape shape) {
        if (stroke == null) {
            return UiModifier.of(m);
        }
        UiModifier.Border border = new UiModifier.Border();
        border.width = stroke.width;
        border.color = stroke.color;
        border.shape = shape;
        return UiModifier.of(m).then(border);
    }

    public static UiModifier clip(ModifierChain m, Shape shape) {
        UiModifier.Clip clip = new UiModifier.Clip();
        clip.shape = shape;
        return UiModifier.of(m).then(clip);
    }

    // onClick is a Function0 under any of its names.
    public static UiModifier clickable(ModifierChain m, boolean enabled, Object onClick) {
        UiModifier.Click click = new UiModifier.Click();
        click.enabled = enabled;
        click.onClick = onClick;
        return UiModifier.of(m).then(click);
    }

    public static UiModifier toggleable(ModifierChain m, boolean value, boolean enabled, boolean checkbox, PreferenceCallback onValueChange) {
        UiModifier.Toggle toggle = new UiModifier.Toggle();
        toggle.value = value;
        toggle.enabled = enabled;
        toggle.checkbox = checkbox;
        toggle.onValueChange = onValueChange;
        return UiModifier.of(m).then(toggle);
    }

    public static UiModifier semantics(ModifierChain m, String description) {
        UiModifier.Semantics semantics = new UiModifier.Semantics();
        semantics.description = description;
        return UiModifier.of(m).then(semantics);
    }
}
