/*
 * Renders one of four settings sections, chosen by the kind given to the constructor. Kinds 0 to 2
 * are the sections named in their case comments, and any other kind falls to the default, the
 * proactivity-level section. invoke takes an unused scope, a UiComposer and an Integer of change
 * flags. Each section either emits its labels and layout nodes or skips its group. The activity,
 * enabled and state fields must be set before invoke runs, because every branch reads them. The
 * callbacks each branch remembers capture that activity and state, so the composer can reuse them
 * across recompositions.
 */
package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Set;

public final class LanguageSettingsContent implements ThreeArgCallback {
    /**
     * Selects the section that invoke draws. Any value other than 0, 1 or 2 draws the proactivity
     * section.
     */
    public final int kind;
    public ComposeMainActivity activity;
    /**
     * Every section passes the negation of this value to its controls. In the checklist and level
     * sections it is stored in a local named editable, so true hands false to each control.
     */
    public boolean enabled;
    /**
     * Holds the section's current value, as the casts in invoke require: a Boolean in kind 0, a
     * Set of option keys in kinds 1 and 2, and a String level key in the default kind.
     */
    public ObservableState state;

    public LanguageSettingsContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        int kind = this.kind;
        // Used only while the composer is inserting, to create a fresh layout node instead of
        // reusing the one at the current slot.
        NodeFactory nodeFactory = LayoutTreeNode.constructorFactory;
        UnitValue unit = UnitValue.INSTANCE;
        // Sentinel that rememberedValue returns when nothing has been stored at this slot yet.
        // Comparing against it decides whether a callback must be built for the first time.
        EmptySlot emptySlot = SlotDefaults.empty;
        switch (kind) {
            case 0: {
                // Switch that turns on support for every language
                ComposeMainActivity activity = this.activity;
                boolean enabled = this.enabled;
                ObservableState state = this.state;
                UiComposer composer = (UiComposer) composerArg;
                int changedFlags = (Integer) flagsArg;
                // The section runs only when shouldExecute returns true; otherwise skipToGroupEnd
                // jumps past its output. The second argument is false only when bits 0 and 4 of
                // the flags mask to exactly 16. For example, flags 0x10 gives false, while 0x11 or
                // 0x01 gives true.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // The same typography key is read again below for the label and caption
                    // styles.
                    LocalKey typographyKey = TypographyLocals.typography;
                    Labels.text("\u652f\u6301\u8bed\u8a00", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((TypeScale) composer.consume(typographyKey)).titleStyle, composer, 6, 0, 131070);
                    Labels.text("\u5173\u95ed\u5168\u90e8\u8bed\u8a00\u652f\u6301\u540e\uff0c\u4ec5\u63a5\u5f85\u52fe\u9009\u7684\u8bed\u8a00\uff1b\u5176\u4ed6\u8bed\u8a00\u53ea\u4f1a\u6536\u5230\u897f\u73ed\u7259\u8bed\u63d0\u793a\u3002",
                            null, ThemeColors.secondaryText(composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262138);
                    SizeModifier fillWidth = SizeModifiers.fillWidth;
                    CrossAlignment centerAlign = LayoutConstants.centerAlign;
                    // Row holding the text column and the switch. It fills the width and centres
                    // its children on the cross axis.
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.horizontalStart, centerAlign, composer, 48);
                    // The hash, the current locals and the materialized modifier are all read
                    // before startNode. The setters below then write them onto the node.
                    int rowHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap rowLocals = composer.currentLocals();
                    ModifierChain rowChain = ModifierMaterializer.materialize(composer, fillWidth);
                    // Opens a node: a new one is created from nodeFactory while inserting,
                    // otherwise the node already at this slot is reused.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = LayoutConstants.setMeasurePolicy;
                    // Setters run in a fixed order: measure policy, locals, hash, then checkReuse,
                    // then the modifier. Every node in this class repeats that order.
                    NodeUpdaters.set(setPolicy, composer, rowPolicy);
                    NodeSetter setLocals = LayoutConstants.setLocals;
                    NodeUpdaters.set(setLocals, composer, rowLocals);
                    Integer rowHashValue = rowHash;
                    NodeSetter setHash = LayoutConstants.setCompositeHash;
                    NodeUpdaters.set(setHash, composer, rowHashValue);
                    NodeUpdaters.checkReuse(composer);
                    NodeSetter setModifier = LayoutConstants.setModifier;
                    NodeUpdaters.set(setModifier, composer, rowChain);
                    // Weight 1.0 lets the text column take the space in the row that the switch
                    // leaves.
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.verticalTop,
                            LayoutConstants.startAlign, composer, 0);
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap columnLocals = composer.currentLocals();
                    ModifierChain columnChain = ModifierMaterializer.materialize(composer, weight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdaters.set(setPolicy, composer, columnPolicy);
                    NodeUpdaters.set(setLocals, composer, columnLocals);
                    // Writes the column hash through the same hash setter used for the row.
                    PrefsUtil.setHash(columnHash, composer, setHash, composer);
                    NodeUpdaters.set(setModifier, composer, columnChain);
                    Labels.text("\u652f\u6301\u6240\u6709\u8bed\u8a00", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((TypeScale) composer.consume(typographyKey)).labelStyle, composer, 6, 0, 131070);
                    // The caption picks one of two texts from the Boolean in state, read on each
                    // pass.
                    Labels.text(((Boolean) state.getValue()).booleanValue()
                            ? "\u5df2\u6253\u5f00\uff0c\u652f\u6301\u6240\u6709\u8bed\u8a00\u56de\u590d\u3002"
                            : "\u5df2\u5173\u95ed\uff0c\u8bf7\u5728\u4e0b\u65b9\u9009\u62e9\u652f\u6301\u7684\u8bed\u8a00\u3002",
                            null, ThemeColors.secondaryText(composer), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((TypeScale) composer.consume(typographyKey)).captionStyle, composer, 0, 0, 131066);
                    // Closes the text column only. The switch that follows is still emitted inside
                    // the row, and the later end closes the row.
                    composer.end(true);
                    boolean allEnabled = (Boolean) state.getValue();
                    // The toggle callback is rebuilt only when the activity instance changed or
                    // nothing is remembered yet. Only the activity is compared, so the state
                    // captured by the stored action stays as long as the activity does.
                    boolean activityChanged = composer.changedInstance(activity);
                    Object onToggle = composer.rememberedValue();
                    if (activityChanged || onToggle == emptySlot) {
                        ActivityAction action = new ActivityAction(11);
                        onToggle = action;
                        action.activity = activity;
                        action.state = state;
                        // Orders the writes to activity and state before the action is stored in
                        // the composer, so any reader of the stored action sees both fields set.
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onToggle);
                    }
                    // The switch shows allEnabled and calls the remembered action on change. Its
                    // fourth argument is the negation of enabled.
                    Switches.toggle(allEnabled, (PreferenceCallback) onToggle, null, !enabled,
                            ComposeMainActivity.switchColors(0L, composer, 1), composer, 0, 76);
                    composer.end(true);
                } else {
                    // No change is signalled, so the composer skips past everything this section
                    // emitted on the last pass.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Checklist of supported languages
                ComposeMainActivity activity = this.activity;
                boolean enabled = this.enabled;
                ObservableState state = this.state;
                UiComposer composer = (UiComposer) composerArg;
                int changedFlags = (Integer) flagsArg;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    Labels.text("\u8bed\u8a00\u652f\u6301", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((TypeScale) composer.consume(TypographyLocals.typography)).titleStyle, composer, 6, 0, 131070);
                    Labels.text("\u8bf7\u624b\u52a8\u9009\u62e9\u5e97\u94fa\u6240\u652f\u6301\u670d\u52a1\u7684\u8bed\u8a00\u3002",
                            null, ThemeColors.secondaryText(composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262138);
                    // One row per entry of languageOptions. first is the key looked up in the
                    // state Set, and second is the label shown.
                    for (OptionPair option : (List<OptionPair>) ComposeMainActivity.languageOptions) {
                        String key = (String) option.first;
                        String label = (String) option.second;
                        // A row is checked when the current Set contains its key, so an empty Set
                        // leaves every row unchecked.
                        boolean contains = ((Set) state.getValue()).contains(key);
                        boolean editable = !enabled;
                        // The non-short-circuit | makes the composer record both the key and the
                        // activity on every pass. The callback is rebuilt when either of them
                        // changed.
                        boolean changed = composer.changed(key) | composer.changedInstance(activity);
                        Object onCheck = composer.rememberedValue();
                        if (changed || onCheck == emptySlot) {
                            // Uses kind 1. The payment checklist below uses kind 0 and sets the
                            // same key, activity and state fields.
                            OptionToggleAction action = new OptionToggleAction(1);
                            onCheck = action;
                            action.key = key;
                            action.activity = activity;
                            action.state = state;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onCheck);
                        }
                        // optionRow receives the label, the checked flag, the negated enabled flag
                        // and the remembered action for this key.
                        activity.optionRow(label, contains, editable, (PreferenceCallback) onCheck, composer, 0);
                    }
                } else {
                    // Skipping keeps every option row from the previous pass as it was.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Checklist of accepted payment methods
                ComposeMainActivity activity = this.activity;
                boolean enabled = this.enabled;
                ObservableState state = this.state;
                UiComposer composer = (UiComposer) composerArg;
                int changedFlags = (Integer) flagsArg;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    Labels.text("\u4ed8\u6b3e\u65b9\u5f0f", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((TypeScale) composer.consume(TypographyLocals.typography)).titleStyle, composer, 6, 0, 131070);
                    Labels.text("\u8bf7\u9009\u62e9\u672c\u5e97\u5b9e\u9645\u652f\u6301\u7684\u4ed8\u6b3e\u65b9\u5f0f\uff0c\u81f3\u5c11\u4fdd\u7559\u4e00\u9879\u3002",
                            null, ThemeColors.secondaryText(composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262138);
                    // Same loop as the language checklist, but over paymentOptions, and the state
                    // Set holds payment keys.
                    for (OptionPair option : (List<OptionPair>) ComposeMainActivity.paymentOptions) {
                        String key = (String) option.first;
                        String label = (String) option.second;
                        boolean contains = ((Set) state.getValue()).contains(key);
                        boolean editable = !enabled;
                        // As in the language loop, both the key and the activity are recorded so
                        // that each row's callback is tied to its own key.
                        boolean changed = composer.changed(key) | composer.changedInstance(activity);
                        Object onCheck = composer.rememberedValue();
                        if (changed || onCheck == emptySlot) {
                            OptionToggleAction action = new OptionToggleAction(0);
                            onCheck = action;
                            action.key = key;
                            action.activity = activity;
                            action.state = state;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onCheck);
                        }
                        activity.optionRow(label, contains, editable, (PreferenceCallback) onCheck, composer, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // AI proactivity level selector with a description of each level
                ComposeMainActivity activity = this.activity;
                boolean enabled = this.enabled;
                ObservableState state = this.state;
                UiComposer composer = (UiComposer) composerArg;
                int changedFlags = (Integer) flagsArg;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // Typography here comes from PackingUtils.typography, rather than from
                    // consuming the typography key directly as the other sections do.
                    Labels.text("Ai\u4e3b\u52a8\u7a0b\u5ea6", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            PackingUtils.typography(composer).titleStyle, composer, 6, 0, 131070);
                    Labels.text("\u63a7\u5236 AI \u5728\u666e\u901a\u804a\u5929\u4e2d\u4e3b\u52a8\u63a8\u8fdb\u5230\u5e97\u7684\u9891\u7387\u3002\u7167\u7247\u3001\u5230\u5e97\u3001\u4ef7\u683c\u548c\u5730\u5740\u7b49\u56fa\u5b9a\u56de\u590d\u4e0d\u53d7\u5f71\u54cd\u3002",
                            null, ThemeColors.secondaryText(composer), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            PackingUtils.typography(composer).captionStyle, composer, 6, 0, 131066);
                    // Three pairs of level key and label, in the order conservative, natural,
                    // active. The list is built anew on every pass.
                    List levels = Lists.of(new OptionPair[]{new OptionPair("conservative", "\u4fdd\u5b88"),
                            new OptionPair("natural", "\u81ea\u7136"), new OptionPair("active", "\u4e3b\u52a8")});
                    // Current level key read from state. It is passed to choiceGroup together with
                    // the pairs.
                    String value = (String) state.getValue();
                    boolean editable = !enabled;
                    // As in the switch section, only a new activity instance, or no stored value,
                    // causes a new selection callback to be built.
                    boolean activityChanged = composer.changedInstance(activity);
                    Object onSelect = composer.rememberedValue();
                    if (activityChanged || onSelect == emptySlot) {
                        // Kind 2 of ActivityAction handles the selection. It captures activity and
                        // state in the same way as the switch callback.
                        ActivityAction action = new ActivityAction(2);
                        onSelect = action;
                        action.activity = activity;
                        action.state = state;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onSelect);
                    }
                    activity.choiceGroup(levels, value, editable, (PreferenceCallback) onSelect, composer, 6, 0);
                    // Column of explanatory rows spaced 5 units apart, with the empty modifier. It
                    // lives only inside the executing branch.
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(5.0F),
                            LayoutConstants.startAlign, composer, 6);
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap columnLocals = composer.currentLocals();
                    // The same empty modifier is materialized for the column and for all four rows
                    // below.
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    ModifierChain columnChain = ModifierMaterializer.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = LayoutConstants.setMeasurePolicy;
                    NodeUpdaters.set(setPolicy, composer, columnPolicy);
                    NodeSetter setLocals = LayoutConstants.setLocals;
                    NodeUpdaters.set(setLocals, composer, columnLocals);
                    Integer columnHashValue = columnHash;
                    NodeSetter setHash = LayoutConstants.setCompositeHash;
                    NodeUpdaters.set(setHash, composer, columnHashValue);
                    NodeUpdaters.checkReuse(composer);
                    NodeSetter setModifier = LayoutConstants.setModifier;
                    NodeUpdaters.set(setModifier, composer, columnChain);
                    // All four rows share top cross alignment and the start arrangement, so each
                    // bold prefix lines up with the first line of its description.
                    CrossAlignment topAlign = LayoutConstants.topAlign;
                    SpacingRule rowArrangement = Arrangements.horizontalStart;
                    // First row inside the column. It is opened here and closed before the next
                    // row starts, so the rows are siblings.
                    RowPolicy greetingPolicy = RowPolicies.rowPolicy(rowArrangement, topAlign, composer, 48);
                    int greetingHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap greetingLocals = composer.currentLocals();
                    ModifierChain greetingChain = ModifierMaterializer.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdaters.set(setPolicy, composer, greetingPolicy);
                    NodeUpdaters.set(setLocals, composer, greetingLocals);
                    // Same hash write as the column above, now for this row's own hash.
                    PrefsUtil.setHash(greetingHash, composer, setHash, composer);
                    NodeUpdaters.set(setModifier, composer, greetingChain);
                    long labelColor = ThemeColors.primaryText(composer);
                    FontThickness strong = FontThickness.strong;
                    // Bold prefix in the primary text colour. The description that follows is
                    // weighted, so it takes the rest of the row width.
                    Labels.text("\u4e09\u6863\u95ee\u597d\u76f8\u540c\uff1a", null, labelColor, 0L, strong, 0L, null, 0L, 0,
                            false, 0, 0, PackingUtils.typography(composer).captionStyle, composer, 1572870, 0, 131002);
                    Labels.text("\u5148\u81ea\u7136\u56de\u5e94\uff0c\u4e0d\u76f4\u63a5\u9080\u7ea6\u3002", RowScopes.weighted(),
                            ThemeColors.secondaryText(composer), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            PackingUtils.typography(composer).captionStyle, composer, 6, 0, 131064);
                    // Closes the first row. The column stays open for the three level rows.
                    composer.end(true);
                    // Rows for the three levels, in the same order as the levels list passed to
                    // choiceGroup.
                    RowPolicy conservativePolicy = RowPolicies.rowPolicy(rowArrangement, topAlign, composer, 48);
                    int conservativeHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap conservativeLocals = composer.currentLocals();
                    ModifierChain conservativeChain = ModifierMaterializer.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdaters.set(setPolicy, composer, conservativePolicy);
                    NodeUpdaters.set(setLocals, composer, conservativeLocals);
                    // Each row writes its own hash, taken just before its startNode.
                    PrefsUtil.setHash(conservativeHash, composer, setHash, composer);
                    NodeUpdaters.set(setModifier, composer, conservativeChain);
                    Labels.text("\u4fdd\u5b88\uff1a", null, ThemeColors.primaryText(composer), 0L, strong, 0L, null, 0L, 0,
                            false, 0, 0, PackingUtils.typography(composer).captionStyle, composer, 1572870, 0, 131002);
                    Labels.text("\u53ea\u5728\u660e\u786e\u9884\u7ea6\u3001\u95ee\u5730\u5740\u6216\u8bf4\u60f3\u6765\u65f6\u63a8\u8fdb\u3002",
                            RowScopes.weighted(), ThemeColors.secondaryText(composer), 0L, null, 0L, null, 0L, 0, false, 0,
                            0, PackingUtils.typography(composer).captionStyle, composer, 6, 0, 131064);
                    composer.end(true);
                    RowPolicy naturalPolicy = RowPolicies.rowPolicy(rowArrangement, topAlign, composer, 48);
                    int naturalHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap naturalLocals = composer.currentLocals();
                    ModifierChain naturalChain = ModifierMaterializer.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdaters.set(setPolicy, composer, naturalPolicy);
                    NodeUpdaters.set(setLocals, composer, naturalLocals);
                    // Same node setup as the rows above. Only the prefix and description texts
                    // differ.
                    PrefsUtil.setHash(naturalHash, composer, setHash, composer);
                    NodeUpdaters.set(setModifier, composer, naturalChain);
                    Labels.text("\u81ea\u7136\uff1a", null, ThemeColors.primaryText(composer), 0L, strong, 0L, null, 0L, 0,
                            false, 0, 0, PackingUtils.typography(composer).captionStyle, composer, 1572870, 0, 131002);
                    Labels.text("\u6301\u7eed\u804a\u5929\u6216\u7ee7\u7eed\u8be2\u4ef7\u65f6\u5076\u5c14\u63a8\u8fdb\u3002",
                            RowScopes.weighted(), ThemeColors.secondaryText(composer), 0L, null, 0L, null, 0L, 0, false, 0,
                            0, PackingUtils.typography(composer).captionStyle, composer, 6, 0, 131064);
                    composer.end(true);
                    RowPolicy activePolicy = RowPolicies.rowPolicy(rowArrangement, topAlign, composer, 48);
                    int activeHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap activeLocals = composer.currentLocals();
                    ModifierChain activeChain = ModifierMaterializer.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdaters.set(setPolicy, composer, activePolicy);
                    NodeUpdaters.set(setLocals, composer, activeLocals);
                    // Last level row, built the same way as the two before it.
                    PrefsUtil.setHash(activeHash, composer, setHash, composer);
                    NodeUpdaters.set(setModifier, composer, activeChain);
                    Labels.text("\u4e3b\u52a8\uff1a", null, ThemeColors.primaryText(composer), 0L, strong, 0L, null, 0L, 0,
                            false, 0, 0, PackingUtils.typography(composer).captionStyle, composer, 1572870, 0, 131002);
                    Labels.text("\u6301\u7eed\u4e92\u52a8\u3001\u8be2\u4ef7\u6216\u95ee\u670d\u52a1\u7ec6\u8282\u65f6\u66f4\u79ef\u6781\u63a8\u8fdb\uff0c\u4f46\u4e0d\u4f1a\u8fde\u7eed\u91cd\u590d\u3002",
                            RowScopes.weighted(), ThemeColors.secondaryText(composer), 0L, null, 0L, null, 0L, 0, false, 0,
                            0, PackingUtils.typography(composer).captionStyle, composer, 6, 0, 131064);
                    // The first end closes the last row. The second closes the column opened after
                    // choiceGroup.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
