/*
 * Draws an account and server status card as a composable lambda. The card is a padded column. Its
 * header row holds an optional status dot, a title and a refresh button. Below that come a status
 * message and then either a detailed account block (when serverConnected is false) or a single
 * expiry line. invoke copies the captured fields into locals and casts the composer and change
 * flags. It then either emits the whole tree or skips to the group end. Each layout node follows
 * the same steps: measure policy, key hash, locals, modifier, start, create-or-reuse, then four
 * updater calls and a closing endGroup(true).
 */
package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * The fields are set by the creator before invoke runs. invoke only reads them and never writes
 * them back, so one instance can be invoked for several recompositions.
 */
public final class AccountStatusContent implements TriFunction {
    public boolean serverConnected;
    public boolean expiringSoon;
    public int daysRemaining;
    public boolean isUserNormal;
    public ComposeMainActivity activity;
    /**
     * Packed color used for the title, the main status text and the refresh icon. The secondary
     * color below is used for the detail lines.
     */
    public long textColor;
    public long secondaryColor;
    /**
     * Chooses success or error colors for the dot and the connection line, picks between the two
     * connected titles, and decides whether the halo is drawn.
     */
    public boolean healthy;
    public AccountInfo accountInfo;
    /**
     * first must be a Dimension (the halo size) and second a Number (the halo alpha). The casts
     * further down fail if either holds another type.
     */
    public LanguageOption progressState;
    public UiModifier modifier;

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        boolean serverConnected = this.serverConnected;
        boolean expiringSoon = this.expiringSoon;
        int daysRemaining = this.daysRemaining;
        boolean isUserNormal = this.isUserNormal;
        ComposeMainActivity activity = this.activity;
        long textColor = this.textColor;
        long secondaryColor = this.secondaryColor;
        boolean healthy = this.healthy;
        AccountInfo accountInfo = this.accountInfo;
        LanguageOption progressState = this.progressState;
        UiModifier modifier = this.modifier;
        UiComposer composerInstance = (UiComposer) composer;
        int changedFlags = (Integer) changed;
        List composeLanguageOptions = ComposeMainActivity.languageOptions;
        // The second argument is false only when bit 4 is set and bit 0 is clear. For example,
        // changed = 16 gives false, while 17 or 0 gives true. When shouldExecute returns false,
        // the whole card is skipped via skipToGroupEnd.
        if (composerInstance.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            // A connected card is tighter: 16 vertical padding and 8 spacing, against 20 and 10
            // when not connected.
            float verticalPadding = serverConnected ? 16.0F : 20.0F;
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            UiModifier paddedModifier = ComposeHelpers.padding(modifierRoot, 20.0F, verticalPadding);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(AppUtils.spacedBy(serverConnected ? 8.0F : 10.0F),
                    LayoutConstants.startAlignment, composerInstance, 0);
            // Long.hashCode folds the composer's 64-bit compound key into the int that the
            // key-hash updater stores on the node.
            int compositionHash = Long.hashCode(composerInstance.compoundKeyHash);
            LocalMap semanticsConfig = composerInstance.currentLocals();
            UiModifier columnModifier = NodeUtils.materialize(composerInstance, paddedModifier);
            // startNode must come before createNode or useNode. The four Updaters.set calls then
            // apply to whichever node was just created or reused.
            composerInstance.startNode();
            boolean inserting = composerInstance.inserting;
            IndexedFactory nodeInitializer = NodeFactories.layoutNode;
            // During insertion a fresh node is built from the layoutNode factory. On later passes
            // the existing node is reused, and only properties whose values differ need updating.
            if (inserting) {
                composerInstance.createNode(nodeInitializer);
            } else {
                composerInstance.useNode();
            }
            NodeUpdater setMeasurePolicy = LayoutConstants.setMeasurePolicy;
            Updaters.set(setMeasurePolicy, composerInstance, columnPolicy);
            NodeUpdater setSemanticsConfig = LayoutConstants.setLocals;
            Updaters.set(setSemanticsConfig, composerInstance, semanticsConfig);
            Integer compositionHashValue = compositionHash;
            NodeUpdater setCompositionHash = LayoutConstants.setKeyHash;
            Updaters.set(setCompositionHash, composerInstance, compositionHashValue);
            // applyKeyHash follows setKeyHash here. The nested nodes below do the key-hash step
            // through TextFormatter.setCompositeKeyHash, using the same updater instead.
            Updaters.applyKeyHash(composerInstance);
            NodeUpdater setModifier = LayoutConstants.setModifier;
            Updaters.set(setModifier, composerInstance, columnModifier);

            // Header row: status indicator, title and refresh button
            FillModifier rowModifier = SizeModifiers.fillWidth;
            VerticalAlignment statusDotArrangement = LayoutConstants.centerVerticalAlignment;
            HorizontalArrangement rowArrangement = AppUtils.defaultArrangement;
            // Fills the width, centers children vertically and uses the default arrangement; 48 is
            // passed as the change flags for this row.
            RowPolicy headerRowPolicy = RowLayout.measurePolicy(rowArrangement, statusDotArrangement, composerInstance, 48);
            int headerRowHash = Long.hashCode(composerInstance.compoundKeyHash);
            LocalMap headerRowLocals = composerInstance.currentLocals();
            UiModifier headerRowContent = NodeUtils.materialize(composerInstance, rowModifier);
            composerInstance.startNode();
            if (composerInstance.inserting) {
                composerInstance.createNode(nodeInitializer);
            } else {
                composerInstance.useNode();
            }
            Updaters.set(setMeasurePolicy, composerInstance, headerRowPolicy);
            Updaters.set(setSemanticsConfig, composerInstance, headerRowLocals);
            TextFormatter.setCompositeKeyHash(headerRowHash, composerInstance, setCompositionHash, composerInstance);
            Updaters.set(setModifier, composerInstance, headerRowContent);
            // The dot appears only when connected. The empty else group keeps its own key, so the
            // slot layout differs visibly between the two cases.
            if (serverConnected) {
                composerInstance.startGroup(-526397502);
                // An 18-size centered box holds the optional halo and then the 8-size dot, so both
                // share one center.
                UiModifier dotBoxModifier = SizeModifiers.size(modifierRoot, 18.0F);
                BoxPolicy dotBoxPolicy = BoxLayout.measurePolicy(LayoutConstants.centerAlignment, false);
                int dotBoxHash = Long.hashCode(composerInstance.compoundKeyHash);
                LocalMap dotBoxLocals = composerInstance.currentLocals();
                UiModifier dotBoxContent = NodeUtils.materialize(composerInstance, dotBoxModifier);
                composerInstance.startNode();
                if (composerInstance.inserting) {
                    composerInstance.createNode(nodeInitializer);
                } else {
                    composerInstance.useNode();
                }
                Updaters.set(setMeasurePolicy, composerInstance, dotBoxPolicy);
                Updaters.set(setSemanticsConfig, composerInstance, dotBoxLocals);
                TextFormatter.setCompositeKeyHash(dotBoxHash, composerInstance, setCompositionHash, composerInstance);
                Updaters.set(setModifier, composerInstance, dotBoxContent);
                if (healthy) {
                    composerInstance.startGroup(1375710290);
                    // For example, if first wraps 14 and second is 0.3, the halo is a 14-size
                    // circle in the success color at alpha 0.3.
                    UiModifier haloModifier = SizeModifiers.size(modifierRoot, ((Dimension) progressState.first).value);
                    long haloColor = StatusColors.success(composerInstance);
                    BoxLayout.box(UiUtils.background(haloModifier,
                            ColorUtils.withAlpha(((Number) progressState.second).floatValue(), haloColor),
                            RoundShape.INSTANCE), composerInstance, 0);
                    composerInstance.endGroup(false);
                } else {
                    composerInstance.startGroup(1375988019);
                    composerInstance.endGroup(false);
                }
                UiModifier dotModifier = SizeModifiers.size(modifierRoot, 8.0F);
                long dotColor;
                // Each branch opens its own keyed group around the color lookup. Both groups are
                // closed by the single endGroup(false) after the if.
                if (healthy) {
                    composerInstance.startGroup(875675577);
                    dotColor = StatusColors.success(composerInstance);
                } else {
                    composerInstance.startGroup(875676087);
                    dotColor = StatusColors.error(composerInstance);
                }
                composerInstance.endGroup(false);
                BoxLayout.box(UiUtils.background(dotModifier, dotColor, RoundShape.INSTANCE), composerInstance, 0);
                // endGroup(true) closes the dot box node. The spacer that follows and the
                // endGroup(false) after it close the dot group opened with key -526397502.
                composerInstance.endGroup(true);
                SpacerLayout.spacer(composerInstance, SizeModifiers.width(modifierRoot, 8.0F));
                composerInstance.endGroup(false);
            } else {
                composerInstance.startGroup(-525613326);
                composerInstance.endGroup(false);
            }
            // There are three possible titles: two chosen by healthy when connected, and one fixed
            // title when not connected. Mask 131066 leaves the second argument as its default.
            ComposeWidgets.LabeledTextField(serverConnected
                            ? healthy ? "\u670d\u52a1\u5668\u8fde\u63a5\u6b63\u5e38" : "\u670d\u52a1\u5668\u8fde\u63a5\u5f02\u5e38"
                            : "\u8d26\u53f7\u670d\u52a1\u72b6\u6001", null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    PackingUtils.typography(composerInstance).titleStyle, composerInstance, 0, 0, 131066);
            // The weighted spacer takes all leftover width, which pushes the refresh button to the
            // row's end.
            SpacerLayout.spacer(composerInstance, RowWeights.fillRemaining());
            // The non-short-circuit | runs both changed() calls on every pass, so the composer
            // checks each input's slot every time. With || the second check would be skipped
            // whenever the first one reported a change.
            boolean inputsChanged = composerInstance.changed(activity) | composerInstance.changed(accountInfo);
            Object refreshAction = composerInstance.rememberedValue();
            // The refresh action is rebuilt when activity or accountInfo changed, or when nothing
            // has been remembered yet. Otherwise the remembered instance is reused across
            // recompositions.
            if (inputsChanged || refreshAction == RememberSentinel.EMPTY) {
                IndexedAction action = new IndexedAction(14);
                refreshAction = action;
                action.first = activity;
                action.second = accountInfo;
                // The fence orders the field writes before the object is stored in the composer's
                // slot, so any reader sees a fully filled action.
                VarHandle.storeStoreFence();
                composerInstance.updateRememberedValue(refreshAction);
            }
            NoArgFunction onRefresh = (NoArgFunction) refreshAction;
            UiModifier refreshButtonModifier = SizeModifiers.size(modifierRoot, 32.0F);
            // The icon content captures serverConnected, modifier and textColor. It is then
            // wrapped as a composable lambda under key -1863057998 and passed as the surface
            // content.
            RefreshIconContent refreshIcon = new RefreshIconContent();
            refreshIcon.isReconnect = serverConnected;
            refreshIcon.modifier = modifier;
            refreshIcon.timeoutMs = textColor;
            VarHandle.storeStoreFence();
            AppUtils.drawStyledSurface(onRefresh, refreshButtonModifier, false, null, null,
                    ComposeLambdas.composableLambda(-1863057998, refreshIcon, composerInstance), composerInstance, 1572912, 60);
            // Closes the header row node opened after headerRowPolicy.
            composerInstance.endGroup(true);

            // The first matching rule wins: expiry warning, then normal user, then not connected,
            // then the connected fallback. For example, expiringSoon with daysRemaining 0 uses the
            // fixed "today" text, while any other day count goes through TextFormatter.format with
            // a prefix and suffix.
            String statusTextValue;
            if (expiringSoon) {
                if (daysRemaining == 0) {
                    statusTextValue = "\u8d26\u53f7\u670d\u52a1\u5c06\u4e8e\u4eca\u5929\u5230\u671f\uff0c\u8bf7\u8054\u7cfb\u7ba1\u7406\u5458\u7eed\u8d39";
                } else {
                    statusTextValue = TextFormatter.format(daysRemaining, "\u8d26\u53f7\u670d\u52a1\u5c06\u5728 ",
                            " \u5929\u540e\u5230\u671f\uff0c\u8bf7\u8054\u7cfb\u7ba1\u7406\u5458\u7eed\u8d39");
                }
            } else if (isUserNormal) {
                if (serverConnected) {
                    statusTextValue = "\u670d\u52a1\u5668\u5df2\u8fde\u63a5 \u00b7 \u8d26\u53f7\u670d\u52a1\u53ef\u6b63\u5e38\u4f7f\u7528";
                } else {
                    statusTextValue = "\u7528\u6237\u72b6\u6001\uff1a\u6b63\u5e38";
                }
            } else if (!serverConnected) {
                statusTextValue = "\u7528\u6237\u72b6\u6001\uff1a".concat(activity.getServiceStatusText());
            } else {
                // describeStatus may return null. When it does, a fixed text is shown instead.
                statusTextValue = activity.describeStatus();
                if (statusTextValue == null) {
                    statusTextValue = "\u670d\u52a1\u5668\u672a\u8fde\u63a5 \u00b7 \u8d26\u53f7\u670d\u52a1\u65e0\u6cd5\u4f7f\u7528";
                }
            }
            ComposeWidgets.LabeledTextField(statusTextValue, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    PackingUtils.typography(composerInstance).bodyStyle, composerInstance, 0, 0, 131066);
            // Only a card that is not connected gets the email, account rows, connection line and
            // missing-fields line. A connected card shows just the expiry time, at the else
            // branch.
            if (!serverConnected) {
                composerInstance.startGroup(-1339141878);
                String emailValue = AccountPrefs.getEmail(activity);
                // A blank email, including whitespace only, is shown as "-".
                ComposeWidgets.LabeledTextField("\u90ae\u7bb1\u8d26\u53f7\uff1a" + String.valueOf(StringsKt.isBlank(emailValue) ? "-" : emailValue),
                        null, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        PackingUtils.typography(composerInstance).bodyStyle, composerInstance, 0, 0, 131066);

                // Row with account type and user status
                VerticalAlignment topAlignment = LayoutConstants.topAlignment;
                // Two-column rows: each label takes fillRemaining, so the pair splits the width
                // evenly. Mask 131064 differs from 131066 only in bit 1, matching that these calls
                // pass a modifier as the second argument.
                RowPolicy accountRowPolicy = RowLayout.measurePolicy(rowArrangement, topAlignment, composerInstance, 0);
                int accountRowHash = Long.hashCode(composerInstance.compoundKeyHash);
                LocalMap accountRowLocals = composerInstance.currentLocals();
                UiModifier accountRowContent = NodeUtils.materialize(composerInstance, rowModifier);
                composerInstance.startNode();
                if (composerInstance.inserting) {
                    composerInstance.createNode(nodeInitializer);
                } else {
                    composerInstance.useNode();
                }
                Updaters.set(setMeasurePolicy, composerInstance, accountRowPolicy);
                Updaters.set(setSemanticsConfig, composerInstance, accountRowLocals);
                TextFormatter.setCompositeKeyHash(accountRowHash, composerInstance, setCompositionHash, composerInstance);
                Updaters.set(setModifier, composerInstance, accountRowContent);
                // Mapping: "trial" gets one label, and "member" or "active" share another.
                // Anything else, including null, gets the unset label; calling equals on the
                // literals is safe when accountType is null.
                String accountType = UiUtils.getAccountType(activity);
                String accountTypeLabel;
                if ("trial".equals(accountType)) {
                    accountTypeLabel = "\u8bd5\u7528";
                } else if ("member".equals(accountType) || "active".equals(accountType)) {
                    accountTypeLabel = "\u4f1a\u5458";
                } else {
                    accountTypeLabel = "\u672a\u8bbe\u7f6e";
                }
                String accountTypeText = "\u8d26\u53f7\u7c7b\u578b\uff1a".concat(accountTypeLabel);
                TextStyleSpec accountTypeStyle = PackingUtils.typography(composerInstance).bodyStyle;
                ComposeWidgets.LabeledTextField(accountTypeText, RowWeights.fillRemaining(), secondaryColor, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, accountTypeStyle, composerInstance, 0, 0, 131064);
                String userStatusText = "\u7528\u6237\u72b6\u6001\uff1a".concat(activity.getServiceStatusText());
                TextStyleSpec userStatusStyle = PackingUtils.typography(composerInstance).bodyStyle;
                ComposeWidgets.LabeledTextField(userStatusText, RowWeights.fillRemaining(), secondaryColor, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, userStatusStyle, composerInstance, 0, 0, 131064);
                // Closes the account-type row. The expiry row below repeats the same node sequence
                // with its own policy and hash.
                composerInstance.endGroup(true);

                // Row with expiry time and remaining days
                RowPolicy expiryRowPolicy = RowLayout.measurePolicy(rowArrangement, topAlignment, composerInstance, 0);
                int expiryRowHash = Long.hashCode(composerInstance.compoundKeyHash);
                LocalMap expiryRowLocals = composerInstance.currentLocals();
                UiModifier expiryRowContent = NodeUtils.materialize(composerInstance, rowModifier);
                composerInstance.startNode();
                if (composerInstance.inserting) {
                    composerInstance.createNode(nodeInitializer);
                } else {
                    composerInstance.useNode();
                }
                Updaters.set(setMeasurePolicy, composerInstance, expiryRowPolicy);
                Updaters.set(setSemanticsConfig, composerInstance, expiryRowLocals);
                TextFormatter.setCompositeKeyHash(expiryRowHash, composerInstance, setCompositionHash, composerInstance);
                Updaters.set(setModifier, composerInstance, expiryRowContent);
                String expiryText = "\u5230\u671f\u65f6\u95f4\uff1a".concat(ComposeMainActivity.formatTime(UiUtils.getExpiryTime(activity)));
                TextStyleSpec expiryStyle = PackingUtils.typography(composerInstance).bodyStyle;
                ComposeWidgets.LabeledTextField(expiryText, RowWeights.fillRemaining(), secondaryColor, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, expiryStyle, composerInstance, 0, 0, 131064);
                // The remaining days reuse daysRemaining, the same count that drives the expiry
                // warning above.
                String remainingDaysText = TextFormatter.format(daysRemaining, "\u5269\u4f59\u5929\u6570\uff1a", "\u5929");
                TextStyleSpec remainingDaysStyle = PackingUtils.typography(composerInstance).bodyStyle;
                ComposeWidgets.LabeledTextField(remainingDaysText, RowWeights.fillRemaining(), secondaryColor, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, remainingDaysStyle, composerInstance, 0, 0, 131064);
                composerInstance.endGroup(true);

                // The login prompt is shown when the user is not logged in or the connection state
                // is exactly "login_required". Otherwise server reachability picks between the two
                // connection texts.
                String connectionText = "\u8fde\u63a5\u72b6\u6001\uff1a"
                        .concat(AccountPrefs.isLoggedIn(activity)
                                && !CommonUtils.areEqual(UiUtils.getConnectionState(activity), "login_required")
                                ? UiUtils.isServerReachable(activity) ? "\u670d\u52a1\u5668\u8fde\u63a5\u6b63\u5e38"
                                : "\u670d\u52a1\u5668\u8fde\u63a5\u5931\u8d25" : "\u8bf7\u5148\u767b\u5f55");
                long connectionColor;
                // The color follows healthy, not the reachability check used for the text. So the
                // wording and the color come from separate sources.
                if (healthy) {
                    composerInstance.startGroup(1203763646);
                    connectionColor = StatusColors.success(composerInstance);
                } else {
                    composerInstance.startGroup(1203764156);
                    connectionColor = StatusColors.error(composerInstance);
                }
                composerInstance.endGroup(false);
                ComposeWidgets.LabeledTextField(connectionText, null, connectionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        PackingUtils.typography(composerInstance).bodyStyle, composerInstance, 0, 0, 131066);
                // A blank result is turned into null, so whitespace-only missing fields produce no
                // line. The two branches use keys that differ by one to tell the cases apart.
                String missingFields = UiUtils.getMissingProfileFields(activity);
                if (StringsKt.isBlank(missingFields)) {
                    missingFields = null;
                }
                if (missingFields == null) {
                    composerInstance.startGroup(-1337850977);
                    composerInstance.endGroup(false);
                } else {
                    composerInstance.startGroup(-1337850976);
                    ComposeWidgets.LabeledTextField("\u7f3a\u5c11\u8d44\u6599\uff1a".concat(missingFields), null, secondaryColor, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, PackingUtils.typography(composerInstance).bodyStyle,
                            composerInstance, 0, 0, 131066);
                    composerInstance.endGroup(false);
                }
                // Closes group -1339141878, which was opened for the not-connected details.
                composerInstance.endGroup(false);
            } else {
                composerInstance.startGroup(1203775043);
                ComposeWidgets.LabeledTextField("\u5230\u671f\u65f6\u95f4\uff1a".concat(ComposeMainActivity.formatTime(UiUtils.getExpiryTime(activity))),
                        null, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        PackingUtils.typography(composerInstance).bodyStyle, composerInstance, 0, 0, 131066);
                composerInstance.endGroup(false);
            }
            // Closes the outer column node.
            composerInstance.endGroup(true);
        } else {
            composerInstance.skipToGroupEnd();
        }
        // The lambda emits UI as a side effect and always returns the unit instance.
        return KotlinUnit.INSTANCE;
    }
}
