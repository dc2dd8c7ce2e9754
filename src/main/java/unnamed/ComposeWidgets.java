/*
 * Provides a style local with a default value, plus two composable functions that follow the
 * composer's restart-group steps. Each function opens a group, builds a dirty bitmask from the
 * caller's $changed bits and the composer's change checks, then either emits content or skips.
 * When it closes the restart group, it attaches a block holding its arguments. ThemedIcon provides
 * a merged style around icon content. LabeledTextField fills defaulted arguments from the $default
 * mask, resolves a colour and hands everything to UiUtils.render. Both read defaultStyle, which
 * the static initializer sets once.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class ComposeWidgets {
    /**
     * Set once by the static initializer. ThemedIcon consumes and re-provides it, and
     * LabeledTextField consumes it when contentColor is defaulted.
     */
    public static final StyleLocal defaultStyle;

    static {
        EmptyMarker policy = EmptyMarker.INSTANCE;
        StyleFactory factory = new StyleFactory(17);
        StyleLocal local = new StyleLocal(factory, 1);
        local.policy = policy;
        // Keeps the write of local.policy ordered before the store that publishes local into
        // defaultStyle.
        VarHandle.storeStoreFence();
        defaultStyle = local;
    }

    public static final void ThemedIcon(Style explicitColor, ContentSlot icon, NodeComposer $composer, int $changed) {
        $composer.startGroup(15327438);
        // The explicitColor slot is 4 when the composer reports a change and 2 otherwise. The icon
        // slot is queried only when the caller left bits 0x30 clear, and then gets 32 or 16.
        int dirty = ($composer.changed(explicitColor) ? 4 : 2) | $changed;
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changedInstance(icon) ? 32 : 16;
        }
        // Worked case: $changed 0 with neither argument changed gives dirty 2 | 16 = 18, and 18 &
        // 0x13 = 18. So the second argument is false and bit 0 is clear.
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            StyleLocal local = defaultStyle;
            // Merge the explicit style into the inherited one and provide it to the content
            IconDrawer.draw(local.provide(((Style) $composer.consume(local)).merge(explicitColor)), icon, $composer, dirty & 0x70 | 8);
        } else {
            $composer.skipToGroupEnd();
        }
        // A block holding the original arguments and $changed is attached only when
        // endRestartGroup returns a scope; a null result attaches nothing.
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            ThemedIconBlock block = new ThemedIconBlock(4);
            block.explicitColor = explicitColor;
            block.icon = icon;
            block.changed = $changed;
            VarHandle.storeStoreFence();
            endRestartGroup.block = block;
        }
    }

    /**
     * Uses two dirty words: dirty covers the leading arguments, and dirtyHigh, seeded from
     * $changed1, covers shape onward. Each set bit of $default marks an argument that takes its
     * default.
     */
    public static final void LabeledTextField(String text, UiModifier modifier, long colorSpec, long explicitBackground, ColorRole colorRole,
            long borderColor, ShapeSpec shape, long paddingSpec, int lines, boolean singleLine, int style, int textAlign,
            Style contentColor, NodeComposer $composer, int $changed, int $changed1, int $default) {
        $composer.startGroup(1809465675);
        int dirty;
        // Each argument owns a bit slot. When the caller's bits for it are zero, the composer is
        // asked: the higher bit means changed and the lower means unchanged, so text, for
        // instance, gets 4 or 2.
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(text) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        int modifierDefault = $default & 2;
        // A defaulted argument gets both of its slot bits with no composer check, such as 0x30 for
        // the modifier.
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        int colorDefault = $default & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            dirty |= $composer.changed(colorSpec) ? 256 : 128;
        }
        // Some slots, such as 0xc00 here and the bits ORed in at 0x30000 and 0x36c00000, are
        // filled outright with no check.
        int dirty2 = dirty | 0xc00;
        int backgroundDefault = $default & 0x10;
        int unchanged = 8192;
        if (backgroundDefault != 0) {
            dirty2 = dirty | 0x6c00;
        } else if (($changed & 0x6000) == 0) {
            dirty2 |= $composer.changed(explicitBackground) ? 16384 : 8192;
        }
        int dirty3 = dirty2 | 0x30000;
        int roleDefault = $default & 0x40;
        ColorRole role;
        if (roleDefault != 0) {
            dirty3 = dirty2 | 0x1b0000;
            role = colorRole;
        } else if ((0x180000 & $changed) == 0) {
            role = colorRole;
            dirty3 |= $composer.changed(colorRole) ? 1048576 : 524288;
        } else {
            role = colorRole;
        }
        int dirty4 = dirty3 | 0x36c00000;
        int shapeDefault = $default & 0x400;
        int dirtyHigh;
        ShapeSpec shapeValue;
        if (shapeDefault != 0) {
            dirtyHigh = $changed1 | 6;
            shapeValue = shape;
        } else {
            shapeValue = shape;
            dirtyHigh = ($composer.changed(shape) ? 4 : 2) | $changed1;
        }
        int paddingDefault = $default & 0x800;
        if (paddingDefault != 0) {
            dirtyHigh |= 0x30;
        } else if (($changed1 & 0x30) == 0) {
            dirtyHigh |= $composer.changed(paddingSpec) ? 32 : 16;
        }
        int linesDefault = $default & 0x1000;
        if (linesDefault != 0) {
            dirtyHigh |= 0x180;
        } else if (($changed1 & 0x180) == 0) {
            dirtyHigh |= $composer.changed(lines) ? 256 : 128;
        }
        int dirtyHigh2 = dirtyHigh | 0xc00;
        int styleDefault = $default & 0x4000;
        if (styleDefault != 0) {
            dirtyHigh2 = dirtyHigh | 0x6c00;
        } else if (($changed1 & 0x6000) == 0) {
            dirtyHigh2 |= $composer.changed(style) ? 16384 : unchanged;
        }
        int dirtyHigh3 = dirtyHigh2 | 0x1b0000;
        int contentColorBit;
        // contentColor is compared only when not defaulted: a change sets bit 23 (8388608),
        // otherwise bit 22 (4194304) is set.
        if (($default & 0x20000) == 0 && $composer.changed(contentColor)) {
            contentColorBit = 8388608;
        } else {
            contentColorBit = 4194304;
        }
        int dirtyHigh4 = dirtyHigh3 | contentColorBit;
        // Starts true, and only the keep and skip paths copy singleLine into it, so the defaults
        // path passes true to render.
        boolean resolvedSingleLine = true;
        UiModifier resolvedModifier;
        Style resolvedContentColor;
        // Passes bit 0 of dirty4 together with whether either masked dirty word differs from its
        // fixed pattern.
        if ($composer.shouldExecute(dirty4 & 1, (dirty4 & 0x12492493) != 306783378 || (dirtyHigh4 & 0x492493) != 4793490)) {
            $composer.startDefaults();
            // When the caller sets the lowest bit of $changed and defaults are still valid, the
            // arguments are kept as passed. If contentColor was defaulted, masking with 0xfe3fffff
            // clears bits 22 to 24, its slot.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 0x20000) != 0) {
                    dirtyHigh4 &= 0xfe3fffff;
                }
                resolvedModifier = modifier;
                resolvedSingleLine = singleLine;
                resolvedContentColor = contentColor;
            } else {
                // Otherwise, each argument flagged in $default takes its default: the empty
                // modifier companion, Colors.UNSET, TextUnits.UNSPECIFIED, a null role and shape,
                // 1 line, an Integer.MAX_VALUE style, and the consumed defaultStyle for
                // contentColor.
                resolvedModifier = modifierDefault != 0 ? ModifierCompanion.INSTANCE : modifier;
                if (colorDefault != 0) {
                    colorSpec = Colors.UNSET;
                }
                if (backgroundDefault != 0) {
                    explicitBackground = TextUnits.UNSPECIFIED;
                }
                if (roleDefault != 0) {
                    role = null;
                }
                // On this path borderColor is replaced whatever was passed, and a defaulted
                // paddingSpec copies that same value.
                borderColor = TextUnits.UNSPECIFIED;
                if (shapeDefault != 0) {
                    shapeValue = null;
                }
                if (paddingDefault != 0) {
                    paddingSpec = borderColor;
                }
                if (linesDefault != 0) {
                    lines = 1;
                }
                if (styleDefault != 0) {
                    style = Integer.MAX_VALUE;
                }
                if (($default & 0x20000) != 0) {
                    resolvedContentColor = (Style) $composer.consume(defaultStyle);
                    dirtyHigh4 &= 0xfe3fffff;
                } else {
                    resolvedContentColor = contentColor;
                }
                // textAlign is likewise forced to 1 on this path.
                textAlign = 1;
            }
            $composer.endDefaultsGroup();
            $composer.startReplaceGroup(-565217106);
            // Resolve the colour: explicit, then the style's, then the ambient content colour
            long color;
            // Example: a colorSpec of 5 is used directly. A colorSpec of 16 falls to the style's
            // color, and if that is 16 too, the ambient CONTENT_COLOR value is used. The inner
            // replace group is entered only on that fallback.
            if (colorSpec != 16L) {
                color = colorSpec;
            } else {
                $composer.startReplaceGroup(-565216333);
                color = resolvedContentColor.color();
                if (color == 16L) {
                    color = ((Colors) $composer.consume(ColorLocals.CONTENT_COLOR)).value;
                }
                $composer.endGroup(false);
            }
            $composer.endGroup(false);
            // A null shape contributes 0.
            Style resolved = Style.copy(resolvedContentColor, color, explicitBackground, role, borderColor,
                    shapeValue != null ? shapeValue.value : 0, paddingSpec, 16609104);
            // Repacks bits from both dirty words, plus fixed bits, into render's changed argument;
            // dirtyHigh4 is shifted left 6 bits before masking.
            int shifted = dirtyHigh4 << 6;
            UiUtils.render(text, resolvedModifier, resolved, lines, resolvedSingleLine, style, textAlign, $composer,
                    dirty4 & 0x7e | 0xc00 | shifted & 0xe000 | 0x30000 | shifted & 0x380000 | 0xc00000 | dirty4 << 18 & 0x70000000,
                    256);
        } else {
            // On skip nothing is resolved, so the restart block gets the arguments as passed.
            $composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedSingleLine = singleLine;
            resolvedContentColor = contentColor;
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the resolved modifier, colours, shape and flags, together with the original
            // $changed, $changed1 and $default.
            RecomposeTextField block = new RecomposeTextField();
            block.text = text;
            block.modifier = resolvedModifier;
            block.colorSpec = colorSpec;
            block.explicitBackground = explicitBackground;
            block.colorRole = role;
            block.borderColor = borderColor;
            block.shape = shapeValue;
            block.paddingSpec = paddingSpec;
            block.lines = lines;
            block.singleLine = resolvedSingleLine;
            block.style = style;
            block.textAlign = textAlign;
            block.contentColor = resolvedContentColor;
            block.changed = $changed;
            block.changed1 = $changed1;
            block.defaults = $default;
            VarHandle.storeStoreFence();
            endRestartGroup.block = block;
        }
    }
}
