/*
 * Renders the sections of a settings screen through a single Function3 class whose variant selects
 * which section one instance draws. Each invoke casts its arguments to a composer and Integer
 * change flags, asks shouldExecute whether to emit, and either skips the group or emits text,
 * buttons, rows and panels through the activity's helpers. Click and value handlers are kept in
 * composer slots and rebuilt when changedInstance reports a different activity. Case 5 nests
 * instances of this same class with variant 11, and case 6 with variant 12, passing them through
 * ComposeLambdas.composableLambda. The only state shared across instances is the static icon
 * fields in IconCache.
 */
package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

/**
 * Each instance runs exactly one branch of invoke, chosen by variant. Variants 0 to 11 have their own
 * case, and any other value, such as the 12 built by case 6, falls through to the default branch.
 * Every branch reads activity without a null check, so the field must be assigned before invoke is
 * called.
 */
public final class SettingsContentLambda implements Function3 {
    /**
     * Cases 5 and 6 show the expected order for a new instance: construct it, assign this field,
     * then fence before handing the instance out.
     */
    public ComposeMainActivity activity;
    /**
     * Fixed at construction and switched on at every call, so one instance always renders the same
     * section.
     */
    public final int variant;

    /**
     * Sets only the variant; activity stays null until the creator assigns it.
     */
    public SettingsContentLambda(int variant) {
        this.variant = variant;
    }

    // Each variant renders a different part of the settings screen.
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int variant = this.variant;
        // Shared fallback text for cases 2 and 3, shown when their countdown is zero or below.
        String resendLabel = "\u91cd\u65b0\u53d1\u9001\u9a8c\u8bc1\u7801";
        // Sentinel compared by reference against rememberedValue; a match means the current slot
        // has never been written, so the branch builds a value and stores it.
        EmptySlot empty = ComposerConstants.EMPTY;
        // Returned by every branch, whether it emitted content or skipped the group.
        KotlinUnit unit = KotlinUnit.INSTANCE;
        // Every branch opens the same way: it takes the activity, casts the composer and the
        // Integer flags, and asks shouldExecute whether to emit. Other argument types throw
        // ClassCastException, and a null changedArg throws NullPointerException on unboxing.
        switch (variant) {
            case 0: {
                ComposeMainActivity activity = this.activity;
                // Only this case uses the first argument; every other branch ignores scope.
                EdgePadding contentScope = (EdgePadding) scope;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int flags = (Integer) changedArg;
                // Bits 1 and 2 (mask 6) are filled in only when the caller left them zero: 4 if
                // composer.changed(contentScope) returns true, otherwise 2. Flags already carrying
                // either bit are kept as they are.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(contentScope) ? 4 : 2;
                }
                // Worked example: flags 16 with changed false gain bit 1 and become 18; flags & 19
                // is 18, so the second argument is false. Had changed returned true, the flags
                // would be 20; flags & 19 is 16, so the argument is true.
                if (!composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    composer.skipToGroupEnd();
                } else {
                    // The current screen is passed as the first argument of AnimatedContent, and
                    // the content lambda built below draws it.
                    AppScreen screen = activity.getScreen();
                    // The content-scope padding is applied first, then fill size, and the
                    // background with the rectangle shape is appended after both.
                    Modifier modifier = SettingsHelper.background(AndroidxStatics.padding(ModifierCompanion.INSTANCE, contentScope).then(SizeModifiers.FILL), ColorTokens.background(composer), ComposeLambdas.RECTANGLE_SHAPE);
                    Object transition = composer.rememberedValue();
                    // This lambda holds no activity, so it is rebuilt only when rememberedValue
                    // returns empty and never when the activity changes.
                    if (transition == empty) {
                        transition = new PageTransitionLambda(4);
                        composer.updateRememberedValue(transition);
                    }
                    // Unlike transition, content is created on every run of this branch and is
                    // never stored in a slot; only the composableLambda call receives it.
                    ActivityContentLambda content = new ActivityContentLambda(1);
                    content.activity = activity;
                    // The fence keeps the store of content.activity ahead of the store that hands
                    // content to ComposeLambdas.composableLambda. Without it, the object could be
                    // reached before its activity field is visible.
                    VarHandle.storeStoreFence();
                    AndroidxStatics.AnimatedContent(screen, modifier, (Function1) transition, null, "pageTransition", null, ComposeLambdas.composableLambda(1018191685, content, composer), composer, 1597824, 40);
                }
                return unit;
            }
            case 1: {
                ComposeMainActivity activity = this.activity;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int flags = (Integer) changedArg;
                // (flags & 17) != 16 is false only when bit 4 is set and bit 0 is clear: flags of
                // 16 or 18 give false, while 0, 1 and 17 give true. Cases 2 to 11 and the default
                // branch open with the same test.
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // The title takes titleStyle from TypographyLocals through composer.consume.
                    // The second text takes its colour from ThemeColors.secondaryText and uses no
                    // style.
                    Labels.text("\u8d26\u53f7\u5c1a\u672a\u914d\u7f6e", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypographyLocals.typography)).titleStyle, composer, 6, 0, 131070);
                    Labels.text("\u767b\u5f55\u8d26\u53f7\u5e76\u5b8c\u5584\u5e97\u94fa\u4fe1\u606f\u540e\uff0c\u624d\u53ef\u4ee5\u542f\u52a8\u81ea\u52a8\u56de\u590d\u7a0b\u5e8f\u3002", null, ThemeColors.secondaryText(composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    // Slots are read by position within the composer group, so the rememberedValue
                    // and updateRememberedValue pairs in this branch must run in the same order on
                    // every execution. Inserting another remembered value between them would shift
                    // which slot each read returns.
                    boolean activityChanged = composer.changedInstance(activity);
                    Object onLogin = composer.rememberedValue();
                    // The handler is rebuilt when changedInstance reports a different activity as
                    // well as when rememberedValue returns empty. This keeps the stored lambda from
                    // holding an earlier activity.
                    if (activityChanged || onLogin == empty) {
                        ActivityClickLambda click = new ActivityClickLambda(26);
                        onLogin = click;
                        click.activity = activity;
                        // This fence orders the activity store before updateRememberedValue publishes the
                        // lambda. The same pattern repeats for every handler built in this method.
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onLogin);
                    }
                    // The first handler goes to the activity's own ActionButton. The second, built
                    // with variant 27 below, drives the outlined button.
                    activity.ActionButton("\u767b\u5f55\u8d26\u53f7", false, (Function0) onLogin, composer, 6, 2);
                    // The outlined button gets a border of width 1.0 in the outline colour,
                    // primaryText as its content colour, the default shape from ShapeLocals, and
                    // full width at height 52.
                    StrokeSpec border = ComposeLambdas.borderStroke(1.0F, ColorTokens.outline(composer));
                    long contentColor = ThemeColors.primaryText(composer);
                    ButtonColorSet colors = ButtonStyles.outlinedColors(0L, contentColor, composer, 13);
                    Shape shape = ((ShapeSet) composer.consume(ShapeLocals.LOCAL_SHAPES)).defaultShape;
                    Modifier modifier = SizeModifiers.height(SizeModifiers.FULL, 52.0F);
                    boolean activityChanged2 = composer.changedInstance(activity);
                    Object onClick = composer.rememberedValue();
                    if (activityChanged2 || onClick == empty) {
                        ActivityClickLambda click = new ActivityClickLambda(27);
                        onClick = click;
                        click.activity = activity;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onClick);
                    }
                    // UserCenterSingletons.registerLabel supplies the button's content, alongside
                    // the handler, modifier, colours and border prepared above.
                    Buttons.labeled((Function0) onClick, modifier, false, shape, colors, border, null, UserCenterSingletons.registerLabel, composer, 805306416, 420);
                }
                return unit;
            }
            case 2: {
                ComposeMainActivity activity = this.activity;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int flags = (Integer) changedArg;
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    String label;
                    // Example: a count of 42 gives "42" followed by the fixed suffix, while 0 or
                    // any negative value falls back to resendLabel. The state is read twice, once
                    // for the test and once for the text.
                    if (activity.activeCountState.getIntValue() > 0) {
                        label = activity.activeCountState.getIntValue() + " 秒后可重新发送";
                    } else {
                        label = resendLabel;
                    }
                    Labels.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 3: {
                ComposeMainActivity activity = this.activity;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int flags = (Integer) changedArg;
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    String label;
                    // This works like case 2 but is driven by codeCountdown instead of
                    // activeCountState, so the two labels follow separate counters.
                    if (activity.codeCountdown.getIntValue() > 0) {
                        label = activity.codeCountdown.getIntValue() + " 秒后可重新发送";
                    } else {
                        label = resendLabel;
                    }
                    Labels.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 4: {
                ComposeMainActivity activity = this.activity;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int flags = (Integer) changedArg;
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    Labels.text("\u5e2e\u52a9", null, ThemeColors.primaryText(composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypographyLocals.typography)).titleStyle, composer, 6, 0, 131066);
                    Labels.text("用户注册、登录及使用问题、续费问题，可以联系管理员。", null, ThemeColors.secondaryText(composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    // There are two handlers, variants 23 and 24, each kept in its own slot and
                    // each rebuilt when the activity instance changes. Both go to
                    // activity.ActionButton in the order they are built.
                    boolean activityChanged = composer.changedInstance(activity);
                    Object onContact = composer.rememberedValue();
                    if (activityChanged || onContact == empty) {
                        ActivityClickLambda click = new ActivityClickLambda(23);
                        onContact = click;
                        click.activity = activity;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onContact);
                    }
                    activity.ActionButton("\u8054\u7cfb\u7ba1\u7406\u5458", false, (Function0) onContact, composer, 6, 2);
                    boolean activityChanged2 = composer.changedInstance(activity);
                    Object onFeedback = composer.rememberedValue();
                    if (activityChanged2 || onFeedback == empty) {
                        ActivityClickLambda click = new ActivityClickLambda(24);
                        onFeedback = click;
                        click.activity = activity;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onFeedback);
                    }
                    activity.ActionButton("\u5efa\u8bae\u53cd\u9988", false, (Function0) onFeedback, composer, 6, 2);
                }
                return unit;
            }
            case 5: {
                ComposeMainActivity activity = this.activity;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int flags = (Integer) changedArg;
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // The panel reuses this class with variant 11. That instance must receive the
                    // same activity before it is passed to ComposeLambdas.composableLambda.
                    SettingsContentLambda panel = new SettingsContentLambda(11);
                    panel.activity = activity;
                    VarHandle.storeStoreFence();
                    // AnimatedPanel receives false, the wrapped variant-11 instance that draws the
                    // settings rows, and the composer.
                    activity.AnimatedPanel(false, ComposeLambdas.composableLambda(1852803266, panel, composer), composer, 48, 1);
                }
                return unit;
            }
            case 6: {
                ComposeMainActivity activity = this.activity;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int flags = (Integer) changedArg;
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Variant 12 has no case of its own, so this nested instance runs the default
                    // branch, which draws the three-option selector.
                    SettingsContentLambda panel = new SettingsContentLambda(12);
                    panel.activity = activity;
                    VarHandle.storeStoreFence();
                    activity.AnimatedPanel(false, ComposeLambdas.composableLambda(-720506962, panel, composer), composer, 48, 1);
                }
                return unit;
            }
            case 7: {
                ComposeMainActivity activity = this.activity;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int flags = (Integer) changedArg;
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    Object minRemembered = composer.rememberedValue();
                    // The value is computed only when rememberedValue returns empty. A stored minimum
                    // below zero becomes 0, and a missing one becomes 5.
                    if (minRemembered == empty) {
                        // The minimum is read through SettingsHelper.getPreferences, while the
                        // maximum below is read from the application context's "auto_reply_robot"
                        // preferences with mode 0.
                        minRemembered = StateFactory.mutableStateOf(String.valueOf(Math.max(0, SettingsHelper.getPreferences(activity).getInt("min_delay_seconds", 5))));
                        composer.updateRememberedValue(minRemembered);
                    }
                    // Neither state is keyed on the activity. Once stored, these strings are not
                    // recomputed from preferences while the slots live.
                    MutableValueState minDelayState = (MutableValueState) minRemembered;
                    Object maxRemembered = composer.rememberedValue();
                    if (maxRemembered == empty) {
                        // The maximum is the larger of the clamped minimum and the stored
                        // max_delay_seconds, which defaults to 10, so it is never below the
                        // minimum. Example: stored min 15 and max 10 give "15" and "15"; min -3
                        // and max 10 give "0" and "10".
                        maxRemembered = StateFactory.mutableStateOf(String.valueOf(Math.max(Math.max(0, SettingsHelper.getPreferences(activity).getInt("min_delay_seconds", 5)),
                                activity.getApplicationContext().getSharedPreferences("auto_reply_robot", 0)
                                        .getInt("max_delay_seconds", 10))));
                        composer.updateRememberedValue(maxRemembered);
                    }
                    MutableValueState maxDelayState = (MutableValueState) maxRemembered;
                    // Variant 3 is built on every run and receives the activity and both states;
                    // only the states persist between runs through their slots.
                    DelayPanelLambda panel = new DelayPanelLambda(3);
                    panel.activity = activity;
                    // Both states are handed to the panel as strings wrapped by
                    // StateFactory.mutableStateOf, not as ints.
                    panel.minDelayState = minDelayState;
                    panel.maxDelayState = maxDelayState;
                    VarHandle.storeStoreFence();
                    activity.AnimatedPanel(false, ComposeLambdas.composableLambda(-1338554600, panel, composer), composer, 48, 1);
                }
                return unit;
            }
            case 8: {
                ComposeMainActivity activity = this.activity;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int flags = (Integer) changedArg;
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // The typography is fetched once and consumed twice: titleStyle for the
                    // heading and captionStyle for the subtitle.
                    ProvidableLocal typography = TypographyLocals.typography;
                    Labels.text("\u63a5\u7ba1\u5e94\u7528", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typography)).titleStyle, composer, 6, 0, 131070);
                    Labels.text("\u9009\u62e9\u9700\u8981\u81ea\u52a8\u63a5\u7ba1\u7684\u5e94\u7528", null, ThemeColors.secondaryText(composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typography)).captionStyle, composer, 6, 0, 131066);
                    // Each call passes a display name and a short key with the same flags; the six
                    // calls run in this order, and adding a platform means another call with its
                    // own key.
                    activity.HandlePlatformSettings("RCS Messages", "messages", composer, 54);
                    activity.HandlePlatformSettings("WhatsApp", "whatsapp", composer, 54);
                    activity.HandlePlatformSettings("WhatsApp Business", "whatsapp_business", composer, 54);
                    activity.HandlePlatformSettings("FB Messenger", "messenger", composer, 54);
                    activity.HandlePlatformSettings("Instagram", "instagram", composer, 54);
                    activity.HandlePlatformSettings("Telegram", "telegram", composer, 54);
                }
                return unit;
            }
            case 9: {
                ComposeMainActivity activity = this.activity;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int flags = (Integer) changedArg;
                // The branches here are in the reverse order to the other cases, but the outcome
                // is the same: skipToGroupEnd runs only when shouldExecute returns false.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Labels.text("\u5e97\u94fa\u4fe1\u606f\u8bbe\u7f6e", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypographyLocals.typography)).titleStyle, composer, 6, 0, 131070);
                    boolean activityChanged = composer.changedInstance(activity);
                    Object onSave = composer.rememberedValue();
                    if (activityChanged || onSave == empty) {
                        // The variant-7 value callback is passed as a Function1 to
                        // ShopInfoSettings, which receives flags 0.
                        ActivityValueLambda callback = new ActivityValueLambda(7);
                        onSave = callback;
                        callback.activity = activity;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onSave);
                    }
                    activity.ShopInfoSettings((Function1) onSave, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ComposeMainActivity activity = this.activity;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int flags = (Integer) changedArg;
                // This uses the same inverted branch order as case 9, with skipToGroupEnd running only
                // when shouldExecute returns false.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Labels.text("\u8d26\u53f7\u5b89\u5168", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypographyLocals.typography)).titleStyle, composer, 6, 0, 131070);
                    boolean activityChanged = composer.changedInstance(activity);
                    Object onChangePassword = composer.rememberedValue();
                    if (activityChanged || onChangePassword == empty) {
                        // Variant 28 is the only handler in this branch, and the button receives
                        // it cast to Function0.
                        ActivityClickLambda click = new ActivityClickLambda(28);
                        onChangePassword = click;
                        click.activity = activity;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onChangePassword);
                    }
                    activity.ActionButton("\u4fee\u6539\u5bc6\u7801", false, (Function0) onChangePassword, composer, 6, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                ComposeMainActivity activity = this.activity;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int flags = (Integer) changedArg;
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Build and cache the outlined palette icon on first use.
                    VectorIcon paletteIcon = IconCache.paletteIcon;
                    // The icon is built once per process and stored in IconCache.paletteIcon. Later
                    // calls reuse it without rebuilding any paths.
                    if (paletteIcon == null) {
                        // The icon is named "Outlined.Palette", with a 24 by 24 size and viewport.
                        // Each path below gets its own SolidFill of ColorPalette.DEFAULT.
                        VectorIconBuilder builder = new VectorIconBuilder("Outlined.Palette", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        long black = ColorPalette.DEFAULT;
                        SolidFill fill = new SolidFill(black);
                        // This helper collects two closed subpaths, one starting at (12, 22) and
                        // one at (12, 4). Their nodes are then added as a single path.
                        GeometryHelper path = new GeometryHelper(19);
                        path.moveTo(12.0F, 22.0F);
                        path.curveTo(6.49F, 22.0F, 2.0F, 17.51F, 2.0F, 12.0F);
                        path.reflectiveCurveTo(6.49F, 2.0F, 12.0F, 2.0F);
                        path.reflectiveCurveToRelative(10.0F, 4.04F, 10.0F, 9.0F);
                        path.curveToRelative(0.0F, 3.31F, -2.69F, 6.0F, -6.0F, 6.0F);
                        path.horizontalLineToRelative(-1.77F);
                        path.curveToRelative(-0.28F, 0.0F, -0.5F, 0.22F, -0.5F, 0.5F);
                        path.curveToRelative(0.0F, 0.12F, 0.05F, 0.23F, 0.13F, 0.33F);
                        path.curveToRelative(0.41F, 0.47F, 0.64F, 1.06F, 0.64F, 1.67F);
                        path.curveTo(14.5F, 20.88F, 13.38F, 22.0F, 12.0F, 22.0F);
                        path.close();
                        path.moveTo(12.0F, 4.0F);
                        path.curveToRelative(-4.41F, 0.0F, -8.0F, 3.59F, -8.0F, 8.0F);
                        path.reflectiveCurveToRelative(3.59F, 8.0F, 8.0F, 8.0F);
                        path.curveToRelative(0.28F, 0.0F, 0.5F, -0.22F, 0.5F, -0.5F);
                        path.curveToRelative(0.0F, -0.16F, -0.08F, -0.28F, -0.14F, -0.35F);
                        path.curveToRelative(-0.41F, -0.46F, -0.63F, -1.05F, -0.63F, -1.65F);
                        path.curveToRelative(0.0F, -1.38F, 1.12F, -2.5F, 2.5F, -2.5F);
                        path.horizontalLineTo(16.0F);
                        path.curveToRelative(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                        path.curveTo(20.0F, 7.14F, 16.41F, 4.0F, 12.0F, 4.0F);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, fill);
                        SolidFill fill2 = new SolidFill(black);
                        // Each dot is a circle of radius 1.5 drawn as two half arcs: move to the
                        // centre, step left 1.5, arc +3 to the right, then arc -3 back. For this
                        // dot the pen goes (6.5, 11.5), (5, 11.5), (8, 11.5), then back to (5,
                        // 11.5).
                        ArrayList dot1 = new ArrayList<>(32);
                        dot1.add(new MoveTo(6.5F, 11.5F));
                        dot1.add(new RelativeMoveTo(-1.5F, 0.0F));
                        dot1.add(new RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
                        dot1.add(new RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
                        VectorIconBuilder.addPath(builder, dot1, fill2);
                        SolidFill fill3 = new SolidFill(black);
                        // The remaining dots repeat the same pattern at centres (9.5, 7.5), (14.5,
                        // 7.5) and (17.5, 11.5), each added as a separate path.
                        ArrayList dot2 = new ArrayList<>(32);
                        dot2.add(new MoveTo(9.5F, 7.5F));
                        dot2.add(new RelativeMoveTo(-1.5F, 0.0F));
                        dot2.add(new RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
                        dot2.add(new RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
                        VectorIconBuilder.addPath(builder, dot2, fill3);
                        SolidFill fill4 = new SolidFill(black);
                        ArrayList dot3 = new ArrayList<>(32);
                        dot3.add(new MoveTo(14.5F, 7.5F));
                        dot3.add(new RelativeMoveTo(-1.5F, 0.0F));
                        dot3.add(new RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
                        dot3.add(new RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
                        VectorIconBuilder.addPath(builder, dot3, fill4);
                        SolidFill fill5 = new SolidFill(black);
                        ArrayList dot4 = new ArrayList<>(32);
                        dot4.add(new MoveTo(17.5F, 11.5F));
                        dot4.add(new RelativeMoveTo(-1.5F, 0.0F));
                        dot4.add(new RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
                        dot4.add(new RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
                        VectorIconBuilder.addPath(builder, dot4, fill5);
                        // build runs after all five addPath calls, and its result is both used
                        // below and stored in IconCache.
                        paletteIcon = builder.build();
                        IconCache.paletteIcon = paletteIcon;
                    }
                    // The three rows each get their own SettingsRowClickLambda, variants 2, 3 and
                    // 4, in separate slots. Each is rebuilt when changedInstance reports a new
                    // activity.
                    boolean activityChanged = composer.changedInstance(activity);
                    Object onTheme = composer.rememberedValue();
                    if (activityChanged || onTheme == empty) {
                        SettingsRowClickLambda click = new SettingsRowClickLambda(2);
                        onTheme = click;
                        click.activity = activity;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onTheme);
                    }
                    activity.SettingsRow("\u4e3b\u9898\u8272\u8c03",
                            "\u9009\u62e9\u8ddf\u968f\u7cfb\u7edf\u3001\u6d45\u8272\u8c03\u6216\u6df1\u8272\u8c03",
                            paletteIcon, (Function0) onTheme, composer, 54);
                    // Dividers are placed only between rows, so three rows get two dividers.
                    Dividers.HorizontalDivider(null, 0.0F, ColorTokens.divider(composer), composer, 0);
                    // The delay row's icon comes from TimerIcon.getTimer rather than from
                    // IconCache.
                    VectorIcon delayIcon = TimerIcon.getTimer();
                    boolean activityChanged2 = composer.changedInstance(activity);
                    Object onDelay = composer.rememberedValue();
                    if (activityChanged2 || onDelay == empty) {
                        SettingsRowClickLambda click = new SettingsRowClickLambda(3);
                        onDelay = click;
                        click.activity = activity;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onDelay);
                    }
                    activity.SettingsRow("\u56de\u590d\u5ef6\u8fdf",
                            "\u8bbe\u7f6e\u81ea\u52a8\u56de\u590d\u7684\u968f\u673a\u7b49\u5f85\u65f6\u95f4", delayIcon,
                            (Function0) onDelay, composer, 54);
                    Dividers.HorizontalDivider(null, 0.0F, ColorTokens.divider(composer), composer, 0);
                    // Build and cache the outlined active-notifications icon on first use.
                    VectorIcon notificationsIcon = IconCache.notificationsActiveIcon;
                    // The notifications icon is built once and kept in IconCache.notificationsActiveIcon, in the
                    // same way as the palette icon.
                    if (notificationsIcon == null) {
                        // The builder settings match the palette icon, under the name
                        // "Outlined.NotificationsActive".
                        VectorIconBuilder builder = new VectorIconBuilder("Outlined.NotificationsActive", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                96);
                        SolidFill fill = new SolidFill(ColorPalette.DEFAULT);
                        // This one helper and one fill hold five closed subpaths, which are added
                        // to the builder as a single path.
                        GeometryHelper path = new GeometryHelper(19);
                        path.moveTo(12.0F, 22.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.close();
                        path.moveTo(18.0F, 16.0F);
                        path.verticalLineToRelative(-5.0F);
                        path.curveToRelative(0.0F, -3.07F, -1.63F, -5.64F, -4.5F, -6.32F);
                        path.lineTo(13.5F, 4.0F);
                        path.curveToRelative(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                        path.reflectiveCurveToRelative(-1.5F, 0.67F, -1.5F, 1.5F);
                        path.verticalLineToRelative(0.68F);
                        path.curveTo(7.64F, 5.36F, 6.0F, 7.92F, 6.0F, 11.0F);
                        path.verticalLineToRelative(5.0F);
                        path.lineToRelative(-2.0F, 2.0F);
                        path.verticalLineToRelative(1.0F);
                        path.horizontalLineToRelative(16.0F);
                        path.verticalLineToRelative(-1.0F);
                        path.lineToRelative(-2.0F, -2.0F);
                        path.close();
                        path.moveTo(16.0F, 17.0F);
                        path.lineTo(8.0F, 17.0F);
                        path.verticalLineToRelative(-6.0F);
                        path.curveToRelative(0.0F, -2.48F, 1.51F, -4.5F, 4.0F, -4.5F);
                        path.reflectiveCurveToRelative(4.0F, 2.02F, 4.0F, 4.5F);
                        path.verticalLineToRelative(6.0F);
                        path.close();
                        path.moveTo(7.58F, 4.08F);
                        path.lineTo(6.15F, 2.65F);
                        path.curveTo(3.75F, 4.48F, 2.17F, 7.3F, 2.03F, 10.5F);
                        path.horizontalLineToRelative(2.0F);
                        path.curveToRelative(0.15F, -2.65F, 1.51F, -4.97F, 3.55F, -6.42F);
                        path.close();
                        path.moveTo(19.97F, 10.5F);
                        path.horizontalLineToRelative(2.0F);
                        path.curveToRelative(-0.15F, -3.2F, -1.73F, -6.02F, -4.12F, -7.85F);
                        path.lineToRelative(-1.42F, 1.43F);
                        path.curveToRelative(2.02F, 1.45F, 3.39F, 3.77F, 3.54F, 6.42F);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, fill);
                        notificationsIcon = builder.build();
                        IconCache.notificationsActiveIcon = notificationsIcon;
                    }
                    boolean activityChanged3 = composer.changedInstance(activity);
                    Object onReminder = composer.rememberedValue();
                    if (activityChanged3 || onReminder == empty) {
                        SettingsRowClickLambda click = new SettingsRowClickLambda(4);
                        onReminder = click;
                        click.activity = activity;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onReminder);
                    }
                    activity.SettingsRow("\u89e6\u53d1\u63d0\u9192",
                            "\u7ba1\u7406\u7167\u7247\u8bf7\u6c42\u548c\u6765\u5ba2\u63d0\u9192", notificationsIcon,
                            (Function0) onReminder, composer, 54);
                }
                return unit;
            }
            default: {
                ComposeMainActivity activity = this.activity;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int flags = (Integer) changedArg;
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    Labels.text("\u4e3b\u9898\u8272\u8c03", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypographyLocals.typography)).titleStyle, composer, 6, 0, 131070);
                    Labels.text("\u8ddf\u968f\u7cfb\u7edf\u4f1a\u6839\u636e\u624b\u673a\u7684\u6d45\u8272\u6216\u6df1\u8272\u4e3b\u9898\u81ea\u52a8\u5207\u6362\u3002", null, ThemeColors.secondaryText(composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    // The three options are keyed "system", "light" and "dark", each paired with
                    // display text, and are listed in the order OptionSelector receives them.
                    List options = SettingsHelper.listOf(new OptionPair[]{new OptionPair("system", "\u8ddf\u968f\u7cfb\u7edf"),
                            new OptionPair("light", "\u6d45\u8272\u8c03"), new OptionPair("dark", "\u6df1\u8272\u8c03")});
                    // InfoList's value is cast to String, so it must hold a String or null. A
                    // value that matches none of the three keys is still passed through unchanged.
                    String selected = (String) activity.InfoList.getValue();
                    boolean activityChanged = composer.changedInstance(activity);
                    Object onSelect = composer.rememberedValue();
                    if (activityChanged || onSelect == empty) {
                        // Variant 6 receives the chosen value. It is rebuilt when the activity
                        // instance changes, so it always refers to the current activity.
                        ActivityValueLambda callback = new ActivityValueLambda(6);
                        onSelect = callback;
                        callback.activity = activity;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onSelect);
                    }
                    // OptionSelector receives the options, the current selection, false and the
                    // handler cast to Function1.
                    activity.OptionSelector(options, selected, false, (Function1) onSelect, composer, 6, 4);
                }
                return unit;
            }
        }
    }
}
