// Stand-in for Material's Button, OutlinedButton and TextButton: a clickable row node around the content.
package unnamed;

public final class Buttons {
    public static final int FILLED = 0;
    public static final int OUTLINED = 1;
    public static final int TEXT = 2;

    // Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content); bit 0x4 of defaults: enabled.
    public static void Button(SupplierFn onClick, ModifierChain modifier, boolean enabled, Object shape, ButtonColorSet colors,
            Object elevation, StrokeSpec border, Object contentPadding, Object content, NodeComposer composer, int changed,
            int defaults) {
        show(FILLED, onClick, modifier, (defaults & 4) != 0 || enabled, shape, colors, border, content, composer);
    }

    // OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content).
    public static void labeled(SupplierFn onClick, ModifierChain modifier, boolean enabled, Object shape, ButtonColorSet colors,
            StrokeSpec border, Object contentPadding, Object content, NodeComposer composer, int changed, int defaults) {
        show(OUTLINED, onClick, modifier, (defaults & 4) != 0 || enabled, shape, colors, border, content, composer);
    }

    // TextButton with only onClick and content given (the merged variant has no defaults mask: it is always enabled).
    public static void item(SupplierFn onClick, ModifierChain modifier, boolean enabled, Object shape, ButtonColorSet colors,
            Object contentPadding, Object content, NodeComposer composer, int changed) {
        show(TEXT, onClick, modifier, true, shape, colors, null, content, composer);
    }

    // A button whose content is one text label; kind is FILLED, OUTLINED or TEXT. onClick is a Function0 under any name.
    public static void text(int kind, String label, boolean enabled, Object onClick, ModifierChain modifier, NodeComposer composer) {
        begin(kind, onClick, modifier, enabled, null, null, null, composer);
        ThemeColors theme = ThemeColors.of(composer);
        long color = kind == FILLED ? theme.onPrimary : theme.primary;
        Labels.plain(label, null, enabled ? color : Colors.withAlpha(0.38F, theme.primaryTextColor), TypeScale.DEFAULT.labelStyle, composer);
        Layouts.end(composer);
    }

    private static void show(int kind, Object onClick, ModifierChain modifier, boolean enabled, Object shape,
            ButtonColorSet colors, StrokeSpec border, Object content, NodeComposer composer) {
        ButtonColorSet resolved = begin(kind, onClick, modifier, enabled, shape, colors, border, composer);
        long contentColor = enabled ? resolved.content : resolved.disabledContent;
        if (Colors.isSpecified(contentColor)) {
            // The content's text takes the button's content colour, as LocalContentColor does.
            composer.startProvider(ContentColorLocal.LOCAL.provides(ColorValue.box(contentColor)));
            Layouts.content(content, LayoutScope.INSTANCE, composer);
            composer.endProvider();
        } else {
            Layouts.content(content, LayoutScope.INSTANCE, composer);
        }
        Layouts.end(composer);
    }

    // Opens the button's row node: background, border, click target and padding.
    private static ButtonColorSet begin(int kind, Object onClick, ModifierChain modifier, boolean enabled, Object shape,
            ButtonColorSet colors, StrokeSpec border, NodeComposer composer) {
        ThemeColors theme = ThemeColors.of(composer);
        if (colors == null) {
            colors = kind == FILLED ? new ButtonColors(theme.primary, theme.onPrimary) : new ButtonColors(ColorValue.TRANSPARENT, theme.primary);
        }
        Shape buttonShape = shape instanceof Shape ? (Shape) shape : theme.buttonShape;
        if (border == null && kind == OUTLINED) {
            border = new ColorFilter(1.0F, theme.outline);
        }
        UiModifier m = UiModifier.of(modifier);
        long container = enabled ? colors.container : colors.disabledContainer;
        if (Colors.toArgb(container) != 0) {
            m = Modifiers.background(m, container, buttonShape);
        }
        m = Modifiers.border(m, border, buttonShape);
        m = Modifiers.clickable(m, enabled, onClick);
        m = Modifiers.padding(m, kind == TEXT ? 8.0F : 16.0F, 8.0F);
        Layouts.begin(composer, UiLayoutPolicy.row(Arrangements.spacedBy(8.0F), UiAlignment.CENTER), m);
        return colors;
    }
}
