/*
 * Renders one section of the app's main screen as a composable body, chosen by screenId in
 * invoke(). The sections are: the status card, the account panel, a status-card-only view, the
 * permission checklist, the shop settings form, the alert toggles, the support contacts, and, for
 * any other id, a feedback form. The caller assigns key and activity before invoke runs. Each
 * branch that does not skip reads this.activity, and most of them cache values in the composer
 * keyed on key, so a new key makes those values be recomputed on the next pass. Every branch first
 * asks the composer whether to run and otherwise calls skipToGroupEnd. It then fills small content
 * objects with the activity and state holders and hands them to the activity's panel, card and
 * settings helpers.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.PowerManager;

import cc.priteto.autoreply.ComposeMainActivity;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

/**
 * Implements Function3, so it is called with a column scope, a composer and a boxed int of change
 * flags, and every path returns KotlinUnit.INSTANCE. One instance serves one section for its whole
 * life because screenId is final, while key and activity are public and may be reassigned between
 * calls.
 */
public final class ScreenContentLambda implements Function3 {
    /**
     * Invalidation value for the per-key caches. Most branches call composer.changed(key) before
     * reusing a remembered value, so a different key forces a fresh read. Branches 0, 1 and 2 also
     * forward it to RenderStatusCard.
     */
    public int key;
    /**
     * Supplies preferences, system services, the panel, card and settings helpers, and the targets
     * of every callback. It is never null-checked here, so it must be assigned before a
     * non-skipping invoke, or the first dereference throws.
     */
    public ComposeMainActivity activity;
    // Selects which screen section this lambda renders in invoke().
    public final int screenId;

    /**
     * Only the section id is fixed at construction. key and activity keep their defaults of 0 and
     * null until the caller assigns them.
     */
    public ScreenContentLambda(int i) {
        this.screenId = i;
    }

    /**
     * Builds the support-contact panel used by screenId 6. Up to four label/value entries are read
     * from the auto_reply_robot preferences and appended in a fixed channel order. The list is
     * then handed to a ContactListContent, which AnimatedPanel draws.
     */
    private final Object showSupportContacts(Object scope, Object composerArg, Object changedArg) {
        int currentKey = this.key;
        ComposeMainActivity composeMainActivity = this.activity;
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        // The boxed third argument carries the change flags. Only its low bits are used, for the
        // run-or-skip decision below.
        int flags = ((Number) changedArg).intValue();
        // getClass() just dereferences the scope. A null scope therefore fails here with a
        // NullPointerException before anything is drawn.
        columnScope.getClass();
        // The second argument is false only when bits 0 and 4 together equal 16. For example,
        // flags 16 give 16 & 17 = 16, so false; flags 17 or 0 give 17 or 0, so true.
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            boolean keyChanged = composer.changed(currentKey);
            Object rememberedKey = composer.rememberedValue();
            if (keyChanged || rememberedKey == ComposerConstants.EMPTY_SLOT) {
                rememberedKey = Integer.valueOf(currentKey);
                composer.updateRememberedValue(rememberedKey);
            }
            ((Number) rememberedKey).intValue();
            // Entries keep the order in which the channels are checked below. If every channel is
            // hidden or blank, an empty list is still passed to the panel.
            ArrayList arrayList = new ArrayList();
            // Each channel has its own visibility flag that defaults to true. A channel is listed
            // unless it was explicitly hidden or its stored value fails the blank test.
            boolean emailVisible = PrefReader.readBoolean(composeMainActivity, "auto_reply_robot", 0, "support_email_visible", true);
            String telegram = null;
            if (emailVisible) {
                // Read fresh on every executed pass with an empty-string default; nothing in this
                // method is cached. A changed preference shows up the next time this body runs.
                String string = composeMainActivity.getApplicationContext().getSharedPreferences("auto_reply_robot", 0).getString("support_email", "");
                // Dereferences the string so that a null would throw here instead of reaching
                // isBlank.
                string.getClass();
                // Any value that isBlank accepts is replaced by null, and the null check below
                // then drops the entry. This path is repeated for each of the first three
                // channels.
                if (StrategyApplicable.isBlank(string)) {
                    string = null;
                }
                if (string != null) {
                    arrayList.add(new LanguageOption("Email:", string));
                }
            }
            // Second channel, same visibility-flag and blank handling as the first, with its own
            // preference keys.
            if (PrefReader.readBoolean(composeMainActivity, "auto_reply_robot", 0, "support_whatsapp_visible", true)) {
                String string = composeMainActivity.getApplicationContext().getSharedPreferences("auto_reply_robot", 0).getString("support_whatsapp", "");
                string.getClass();
                if (StrategyApplicable.isBlank(string)) {
                    string = null;
                }
                if (string != null) {
                    arrayList.add(new LanguageOption("WhatsApp:", string));
                }
            }
            // Third channel, same handling again, with its own preference keys.
            if (PrefReader.readBoolean(composeMainActivity, "auto_reply_robot", 0, "support_wechat_visible", true)) {
                String string = composeMainActivity.getApplicationContext().getSharedPreferences("auto_reply_robot", 0).getString("support_wechat", "");
                string.getClass();
                if (StrategyApplicable.isBlank(string)) {
                    string = null;
                }
                if (string != null) {
                    arrayList.add(new LanguageOption("WeChat:", string));
                }
            }
            // Fourth channel. It uses the same visibility flag pattern but stores its value into
            // the shared telegram variable.
            if (PrefReader.readBoolean(composeMainActivity, "auto_reply_robot", 0, "support_telegram_visible", true)) {
                String string = composeMainActivity.getApplicationContext().getSharedPreferences("auto_reply_robot", 0).getString("support_telegram", "");
                string.getClass();
                // Unlike the entries above, the result goes into telegram, which is null for the whole
                // pass until here. A blank value therefore leaves it null, and the entry is
                // skipped.
                if (!StrategyApplicable.isBlank(string)) {
                    telegram = string;
                }
                if (telegram != null) {
                    arrayList.add(new LanguageOption("Telegram:", telegram));
                }
            }
            // ContactListContent variant 0 is rebuilt on every executed pass, so it always carries
            // the list read just above.
            ContactListContent contactListContent = new ContactListContent(0);
            contactListContent.contacts = arrayList;
            contactListContent.activity = composeMainActivity;
            // storeStoreFence orders the two field writes before any later store that publishes
            // the object into the composable lambda.
            VarHandle.storeStoreFence();
            // The fixed numeric id given to composableLambda is the same on every pass. The
            // boolean and the two ints are passed as given.
            composeMainActivity.AnimatedPanel(false, ComposeLambdas.composableLambda(-1581242088, contactListContent, composer), composer, 48, 1);
        } else {
            // When the composer reports nothing to run, none of the preference reads above take
            // place on this pass.
            composer.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Section ids in use: 0 status, 1 account, 2 status card only, 3 permissions, 4 shop
        // settings, 5 alerts, 6 support contacts. Any other value, including negatives, falls to
        // the feedback form in default.
        switch (this.screenId) {
            case 0:
                ColumnScope statusScope = (ColumnScope) scope;
                Composer composer4 = (Composer) composerArg;
                // Same flag handling as in showSupportContacts. A non-run pass goes straight to
                // skipToGroupEnd.
                int statusFlags = ((Number) changedArg).intValue();
                statusScope.getClass();
                if (composer4.shouldExecute(statusFlags & 1, (statusFlags & 17) != 16)) {
                    int currentKey = this.key;
                    boolean connectedStale = composer4.changed(currentKey);
                    Object connectedValue = composer4.rememberedValue();
                    // Listener connectivity is recomputed only on a new key or an empty slot.
                    // Between key changes, the cached Boolean is reused even if the real
                    // connection state changes meanwhile.
                    if (connectedStale || connectedValue == ComposerConstants.EMPTY_SLOT) {
                        connectedValue = UiUtils.isListenerConnected(this.activity);
                        composer4.updateRememberedValue(connectedValue);
                    }
                    boolean listenerConnected = ((Boolean) connectedValue).booleanValue();
                    // Running requires both a connected listener and auto-reply enabled. For
                    // example, connected true with enabled false gives running false, which
                    // selects the muted colors below. The enabled flag and describeStatus are read
                    // fresh on each pass, unlike the cached connection.
                    boolean running = listenerConnected && this.activity.isAutoReplyEnabled();
                    String strDescribeStatus = this.activity.describeStatus();
                    boolean issueStale = composer4.changed(currentKey);
                    Object issueValue = composer4.rememberedValue();
                    // The issue text is cached per key like the connection flag and defaults to
                    // the empty string when the preference is absent.
                    if (issueStale || issueValue == ComposerConstants.EMPTY_SLOT) {
                        issueValue = this.activity.getApplicationContext().getSharedPreferences("auto_reply_robot", 0).getString("notification_listener_issue", "");
                        composer4.updateRememberedValue(issueValue);
                    }
                    String issue = (String) issueValue;
                    issue.getClass();
                    // hasIssue is derived from isBlank. Both the flag and the raw text go to
                    // StatusCardContent, so the card can test the flag and still show the text.
                    boolean hasIssue = !StrategyApplicable.isBlank(issue);
                    long cardColor;
                    // Each alternative of this color choice opens its own replaceable group with a
                    // distinct id. Switching between running and not running therefore changes
                    // which group is emitted instead of reusing the other branch's contents.
                    if (running) {
                        composer4.startReplaceableGroup(-401066335);
                        cardColor = ((AppColors) composer4.consume(Locals.LocalAppColors)).primary;
                        composer4.endReplaceableGroup(false);
                    } else {
                        composer4.startReplaceableGroup(-401064283);
                        cardColor = ((AppColors) composer4.consume(Locals.LocalAppColors)).muted;
                        composer4.endReplaceableGroup(false);
                    }
                    // The container color is the theme's primary color when running and its muted
                    // color otherwise.
                    CardColorSet cardColors = CardStyles.colors(cardColor, composer4);
                    long borderColor;
                    // The border is the accent color at 0.34 alpha when running. Otherwise it is
                    // the surface color at 0.72 alpha, so the idle border keeps more of its
                    // color's opacity.
                    if (running) {
                        composer4.startReplaceableGroup(-401059069);
                        borderColor = Alphas.withAlpha(0.34f, Colors.accentColor(composer4));
                        composer4.endReplaceableGroup(false);
                    } else {
                        composer4.startReplaceableGroup(-401056477);
                        borderColor = Alphas.withAlpha(0.72f, ((AppColors) composer4.consume(Locals.LocalAppColors)).surface);
                        composer4.endReplaceableGroup(false);
                    }
                    // The border stroke is 0.75 wide in the chosen border color.
                    ColorFilter colorFilterC = ComposeLambdas.borderStroke(0.75f, borderColor);
                    Shape shape = ((ThemeColors) composer4.consume(ThemeLocals.LOCAL_THEME_COLORS)).cardShape;
                    // The card elevation spec is built with 0.0f and the int 62, passed as given.
                    CardElevationSpec cardElevation = CardStyles.elevation(0.0f, 62);
                    // A new StatusCardContent is built each executed pass, so it always reflects
                    // the values computed on this pass, including the fresh status text.
                    StatusCardContent statusCardContent = new StatusCardContent();
                    statusCardContent.listenerConnected = listenerConnected;
                    statusCardContent.activity = this.activity;
                    statusCardContent.running = running;
                    statusCardContent.hasIssue = hasIssue;
                    statusCardContent.issue = issue;
                    statusCardContent.statusText = strDescribeStatus;
                    VarHandle.storeStoreFence();
                    // The card fills the width and uses the theme's card shape. The trailing ints
                    // are passed unchanged.
                    Surfaces.card(SizeModifiers.FULL, shape, cardColors, cardElevation, colorFilterC, ComposeLambdas.composableLambda(-596743997, statusCardContent, composer4), composer4, 196614, 0);
                    // The status card renderer follows the card, with the current key and true as
                    // its last argument. Branches 1 and 2 call it with false.
                    this.activity.RenderStatusCard(currentKey, 6, composer4, true);
                    ActivityContent activityContent = new ActivityContent(8);
                    activityContent.activity = this.activity;
                    VarHandle.storeStoreFence();
                    // This is the only AnimatedPanel call in the file whose first argument is
                    // true, and it uses the int pair 54 and 0 instead of 48 and 1.
                    this.activity.AnimatedPanel(true, ComposeLambdas.composableLambda(-150377210, activityContent, composer4), composer4, 54, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 1:
                ColumnScope accountScope = (ColumnScope) scope;
                Composer composer5 = (Composer) composerArg;
                int accountFlags = ((Number) changedArg).intValue();
                accountScope.getClass();
                if (composer5.shouldExecute(accountFlags & 1, (accountFlags & 17) != 16)) {
                    int currentKey = this.key;
                    boolean keyChanged = composer5.changed(currentKey);
                    Object rememberedKey = composer5.rememberedValue();
                    if (keyChanged || rememberedKey == ComposerConstants.EMPTY_SLOT) {
                        rememberedKey = Integer.valueOf(currentKey);
                        composer5.updateRememberedValue(rememberedKey);
                    }
                    ((Number) rememberedKey).intValue();
                    // Both conditions are read fresh on each executed pass. The account panels
                    // appear only when reply is enabled and a session exists; otherwise only
                    // ActivityContent variant 1 is shown.
                    if (this.activity.isReplyEnabled() && Surfaces.hasSession(this.activity)) {
                        // The two outcomes of the session test open groups with different ids, so
                        // toggling the condition swaps the whole group.
                        composer5.startReplaceableGroup(-994503697);
                        this.activity.RenderStatusCard(currentKey, 6, composer5, false);
                        // Variants 9 and 10 are drawn in this order, after the status card and
                        // above the logout button.
                        ActivityContent activityContent2 = new ActivityContent(9);
                        activityContent2.activity = this.activity;
                        VarHandle.storeStoreFence();
                        this.activity.AnimatedPanel(false, ComposeLambdas.composableLambda(800738409, activityContent2, composer5), composer5, 48, 1);
                        ActivityContent activityContent3 = new ActivityContent(10);
                        activityContent3.activity = this.activity;
                        VarHandle.storeStoreFence();
                        this.activity.AnimatedPanel(false, ComposeLambdas.composableLambda(-410929952, activityContent3, composer5), composer5, 48, 1);
                        // The logout callback is keyed on the activity instance, not on key, so it
                        // is rebuilt only when a different activity is assigned. It is a MethodRef
                        // bound to confirmLogout.
                        boolean logoutStale = composer5.changedInstance(this.activity);
                        Object logoutValue = composer5.rememberedValue();
                        if (logoutStale || logoutValue == ComposerConstants.EMPTY_SLOT) {
                            logoutValue = new MethodRef(0, this.activity, ComposeMainActivity.class, "confirmLogout", "confirmLogout()V", 0, 6);
                            composer5.updateRememberedValue(logoutValue);
                        }
                        // The remembered object is cast through ValueProvider to SupplierFn. If
                        // the remembered-value order ever shifts so that this slot holds another
                        // type, the cast fails at runtime.
                        SupplierFn onLogout = (SupplierFn) ((ValueProvider) logoutValue);
                        ButtonDefaultsHolder buttonDefaultsHolder = ButtonDefaults.INSTANCE;
                        long primaryColor = Colors.primaryColor(composer5);
                        long onPrimaryColor = Colors.onPrimaryColor(composer5);
                        // The button colors come from the theme's primary and onPrimary colors,
                        // with 0L and 12 passed as given.
                        ButtonColors buttonColorsButtonColors = ButtonDefaults.buttonColors(primaryColor, onPrimaryColor, 0L, composer5, 12);
                        Shape buttonShape = ((ThemeColors) composer5.consume(ThemeLocals.LOCAL_THEME_COLORS)).buttonShape;
                        // The button is full width and 52 high.
                        DpSize dpSizeSized = SizeModifiers.sized(SizeModifiers.FULL, 52.0f);
                        // The button uses the theme's button shape and Icons.logoutLabel as its
                        // content. Clicking it invokes the remembered confirmLogout reference.
                        Buttons.Button(onLogout, dpSizeSized, false, buttonShape, buttonColorsButtonColors, null, null, null, Icons.logoutLabel, composer5, 805306416, 484);
                        composer5.endReplaceableGroup(false);
                    } else {
                        composer5.startReplaceableGroup(-995312177);
                        ActivityContent activityContent4 = new ActivityContent(1);
                        activityContent4.activity = this.activity;
                        VarHandle.storeStoreFence();
                        this.activity.AnimatedPanel(false, ComposeLambdas.composableLambda(250240864, activityContent4, composer5), composer5, 48, 1);
                        composer5.endReplaceableGroup(false);
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 2:
                ColumnScope cardScope = (ColumnScope) scope;
                Composer composer6 = (Composer) composerArg;
                int cardFlags = ((Number) changedArg).intValue();
                cardScope.getClass();
                if (composer6.shouldExecute(cardFlags & 1, (cardFlags & 17) != 16)) {
                    // Only the status card is drawn here, with false as its last argument, and
                    // nothing is cached in this branch.
                    this.activity.RenderStatusCard(this.key, 6, composer6, false);
                } else {
                    composer6.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 3:
                ColumnScope permissionScope = (ColumnScope) scope;
                Composer composer7 = (Composer) composerArg;
                int permissionFlags = ((Number) changedArg).intValue();
                permissionScope.getClass();
                // Four device checks follow. Each is cached per key, so they are re-evaluated only
                // when key changes or on the first pass, not on every recomposition.
                if (composer7.shouldExecute(permissionFlags & 1, (permissionFlags & 17) != 16)) {
                    int currentKey = this.key;
                    boolean accessStale = composer7.changed(currentKey);
                    Object accessValue = composer7.rememberedValue();
                    if (accessStale || accessValue == ComposerConstants.EMPTY_SLOT) {
                        // The Boolean object itself is kept, not just its primitive value, because
                        // it is later passed as the section's state argument.
                        accessValue = StateFactory.checkNotificationAccess(this.activity);
                        composer7.updateRememberedValue(accessValue);
                    }
                    Boolean notificationAccess = (Boolean) accessValue;
                    boolean accessOn = notificationAccess.booleanValue();
                    boolean listenerEnabledStale = composer7.changed(currentKey);
                    Object listenerEnabledValue = composer7.rememberedValue();
                    if (listenerEnabledStale || listenerEnabledValue == ComposerConstants.EMPTY_SLOT) {
                        // Listener-enabled state is cached in the same way and also passed on as a
                        // Boolean object.
                        listenerEnabledValue = StateFactory.isNotificationListenerEnabled(this.activity);
                        composer7.updateRememberedValue(listenerEnabledValue);
                    }
                    Boolean listenerEnabled = (Boolean) listenerEnabledValue;
                    boolean listenerOn = listenerEnabled.booleanValue();
                    boolean batteryStale = composer7.changed(currentKey);
                    Object batteryValue = composer7.rememberedValue();
                    if (batteryStale || batteryValue == ComposerConstants.EMPTY_SLOT) {
                        // getSystemService can return null. In that case the battery check reports
                        // false, the same as a restricted app, instead of throwing.
                        PowerManager powerManager = this.activity.getSystemService(PowerManager.class);
                        batteryValue = Boolean.valueOf(powerManager != null ? powerManager.isIgnoringBatteryOptimizations(this.activity.getPackageName()) : false);
                        composer7.updateRememberedValue(batteryValue);
                    }
                    Boolean batteryUnrestricted = (Boolean) batteryValue;
                    boolean batteryOn = batteryUnrestricted.booleanValue();
                    boolean backgroundStale = composer7.changed(currentKey);
                    Object backgroundValue = composer7.rememberedValue();
                    if (backgroundStale || backgroundValue == ComposerConstants.EMPTY_SLOT) {
                        ActivityManager activityManager = this.activity.getSystemService(ActivityManager.class);
                        // Background permission is the inverse of isBackgroundRestricted. A
                        // missing ActivityManager also yields false, so the item reads as
                        // restricted.
                        backgroundValue = Boolean.valueOf(activityManager != null ? !activityManager.isBackgroundRestricted() : false);
                        composer7.updateRememberedValue(backgroundValue);
                    }
                    Boolean backgroundAllowed = (Boolean) backgroundValue;
                    boolean backgroundOn = backgroundAllowed.booleanValue();
                    // Status text for the first item: the enabled string when access is on, the
                    // not-enabled string otherwise.
                    String accessStatus = accessOn ? "已开启" : "未开启";
                    // Every settings callback below is keyed only on the activity instance. Each
                    // MethodRef is built once per activity and reused across key changes.
                    boolean openNotificationsStale = composer7.changedInstance(this.activity);
                    Object openNotificationsValue = composer7.rememberedValue();
                    if (openNotificationsStale || openNotificationsValue == ComposerConstants.EMPTY_SLOT) {
                        openNotificationsValue = new MethodRef(0, this.activity, ComposeMainActivity.class, "openNotificationSettings", "openNotificationSettings()V", 0, 1);
                        composer7.updateRememberedValue(openNotificationsValue);
                    }
                    // First item: notification permission. It has one section whose state is the
                    // access Boolean and whose action opens the notification settings.
                    this.activity.showSettingsItem("通知权限", "允许 APP 发出运行状态和照片提醒通知。", UiUtils.listOfOne(new SettingsSection("通知权限", accessStatus, notificationAccess, (SupplierFn) ((ValueProvider) openNotificationsValue))), composer7, 54);
                    boolean openAppInfoStale = composer7.changedInstance(this.activity);
                    Object openAppInfoValue = composer7.rememberedValue();
                    if (openAppInfoStale || openAppInfoValue == ComposerConstants.EMPTY_SLOT) {
                        // This section passes null as its state, so it has no on/off value, only
                        // an action that opens the app settings.
                        openAppInfoValue = new MethodRef(0, this.activity, ComposeMainActivity.class, "openAppSettings", "openAppSettings()V", 0, 2);
                        composer7.updateRememberedValue(openAppInfoValue);
                    }
                    SupplierFn onOpenAppInfo = (SupplierFn) ((ValueProvider) openAppInfoValue);
                    // Second item: the restricted-settings hint. Its texts tell the user to allow
                    // restricted settings on some systems before notification listening can be
                    // enabled.
                    this.activity.showSettingsItem("应用受限制设置", "小米／HyperOS 等系统请先允许“受限制的设置”，否则可能无法开启通知监听；其他手机可跳过。", UiUtils.listOfOne(new SettingsSection("应用信息", "在应用信息的更多设置中允许受限制的设置。", null, onOpenAppInfo)), composer7, 54);
                    String listenerStatus = listenerOn ? "已开启" : "未开启";
                    boolean openListenerStale = composer7.changedInstance(this.activity);
                    Object openListenerValue = composer7.rememberedValue();
                    if (openListenerStale || openListenerValue == ComposerConstants.EMPTY_SLOT) {
                        // Unlike the MethodRef callbacks, the listener action is a
                        // TextFormatterLambda variant 22 holding the activity. The fence orders
                        // its field write before it is stored in the composer.
                        TextFormatterLambda openListener = new TextFormatterLambda(22);
                        openListenerValue = openListener;
                        openListener.activity = this.activity;
                        VarHandle.storeStoreFence();
                        composer7.updateRememberedValue(openListenerValue);
                    }
                    // Third item: notification listening. Its section state is the
                    // listener-enabled Boolean.
                    this.activity.showSettingsItem("通知监听权限", "必须开启。APP 通过通知监听读取新消息，并使用通知快捷回复发送自动回复。", UiUtils.listOfOne(new SettingsSection("通知监听", listenerStatus, listenerEnabled, (SupplierFn) openListenerValue)), composer7, 54);
                    // Battery status text is chosen from the cached flag: unrestricted when
                    // exemption from battery optimization holds, otherwise a prompt to turn that
                    // optimization off.
                    String batteryStatus = batteryOn ? "已设为无限制。" : "未设为无限制，请关闭电池优化。";
                    boolean openBatteryStale = composer7.changedInstance(this.activity);
                    Object openBatteryValue = composer7.rememberedValue();
                    if (openBatteryStale || openBatteryValue == ComposerConstants.EMPTY_SLOT) {
                        openBatteryValue = new MethodRef(0, this.activity, ComposeMainActivity.class, "openBatterySettings", "openBatterySettings()V", 0, 3);
                        composer7.updateRememberedValue(openBatteryValue);
                    }
                    SupplierFn onOpenBattery = (SupplierFn) ((ValueProvider) openBatteryValue);
                    // Three sections share the fourth item, in a fixed order: battery, background
                    // running, background start.
                    SettingsSection[] settingsSectionArr = new SettingsSection[3];
                    settingsSectionArr[0] = new SettingsSection("电池策略", batteryStatus, batteryUnrestricted, onOpenBattery);
                    String backgroundStatus = backgroundOn ? "系统未限制后台运行。" : "后台运行受限，请改为允许。";
                    boolean openBackgroundStale = composer7.changedInstance(this.activity);
                    Object openBackgroundValue = composer7.rememberedValue();
                    if (openBackgroundStale || openBackgroundValue == ComposerConstants.EMPTY_SLOT) {
                        // The background section also targets openAppSettings, but as a separate
                        // MethodRef with 4 instead of 2 as its last constructor argument,
                        // remembered in its own slot.
                        openBackgroundValue = new MethodRef(0, this.activity, ComposeMainActivity.class, "openAppSettings", "openAppSettings()V", 0, 4);
                        composer7.updateRememberedValue(openBackgroundValue);
                    }
                    settingsSectionArr[1] = new SettingsSection("后台运行", backgroundStatus, backgroundAllowed, (SupplierFn) ((ValueProvider) openBackgroundValue));
                    boolean openAutoStartStale = composer7.changedInstance(this.activity);
                    Object openAutoStartValue = composer7.rememberedValue();
                    if (openAutoStartStale || openAutoStartValue == ComposerConstants.EMPTY_SLOT) {
                        openAutoStartValue = new MethodRef(0, this.activity, ComposeMainActivity.class, "openAutoStartSettings", "openAutoStartSettings()V", 0, 5);
                        composer7.updateRememberedValue(openAutoStartValue);
                    }
                    // The background-start section has no state value, a fixed instruction text,
                    // and an action that opens the auto-start settings.
                    settingsSectionArr[2] = new SettingsSection("后台启动", "请手动确认打开后台启动。", null, (SupplierFn) ((ValueProvider) openAutoStartValue));
                    // The fourth item lists the three sections and advises enabling all of them so
                    // power-saving does not stop the reply service.
                    this.activity.showSettingsItem("后台运行设置", "建议全部开启，避免系统休眠或省电策略停止自动回复服务。", UiUtils.listOf(settingsSectionArr), composer7, 54);
                } else {
                    composer7.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 4:
                ColumnScope shopScope = (ColumnScope) scope;
                Composer composer8 = (Composer) composerArg;
                int shopFlags = ((Number) changedArg).intValue();
                shopScope.getClass();
                if (composer8.shouldExecute(shopFlags & 1, (shopFlags & 17) != 16)) {
                    int currentKey = this.key;
                    boolean disabledStale = composer8.changed(currentKey);
                    Object disabledValue = composer8.rememberedValue();
                    if (disabledStale || disabledValue == ComposerConstants.EMPTY_SLOT) {
                        // The account is treated as disabled when the stored value equals
                        // "disabled". This flag is cached per key and forwarded to every page
                        // content below.
                        disabledValue = Boolean.valueOf(Strings.equalsValue(UiUtils.getStorePrefs(this.activity), "disabled"));
                        composer8.updateRememberedValue(disabledValue);
                    }
                    boolean disabled = ((Boolean) disabledValue).booleanValue();
                    // From here on, each state is created only when its slot is empty, not when
                    // key changes. Values edited in the form therefore survive key changes, and
                    // each state is initialized once.
                    Object objRememberedValue15 = composer8.rememberedValue();
                    if (objRememberedValue15 == ComposerConstants.EMPTY_SLOT) {
                        // This state starts true. While it stays true, the screen shows only the
                        // warning panel, and it is the last state handed to ShopScreenContent.
                        objRememberedValue15 = StateFactory.mutableStateOf(Boolean.TRUE);
                        composer8.updateRememberedValue(objRememberedValue15);
                    }
                    MutableState mutableState = (MutableState) objRememberedValue15;
                    Object objRememberedValue16 = composer8.rememberedValue();
                    if (objRememberedValue16 == ComposerConstants.EMPTY_SLOT) {
                        // Starts false. The save button reads it to switch to the "saving" label
                        // and to disable itself, and the save action receives it as savingState.
                        objRememberedValue16 = StateFactory.mutableStateOf(Boolean.FALSE);
                        composer8.updateRememberedValue(objRememberedValue16);
                    }
                    MutableState mutableState2 = (MutableState) objRememberedValue16;
                    Object objRememberedValue17 = composer8.rememberedValue();
                    if (objRememberedValue17 == ComposerConstants.EMPTY_SLOT) {
                        // Starts empty. This is the text later bound to StoreNameContent.nameState
                        // on the store page.
                        objRememberedValue17 = StateFactory.mutableStateOf("");
                        composer8.updateRememberedValue(objRememberedValue17);
                    }
                    MutableState mutableState3 = (MutableState) objRememberedValue17;
                    Object objRememberedValue18 = composer8.rememberedValue();
                    if (objRememberedValue18 == ComposerConstants.EMPTY_SLOT) {
                        // The currency starts as "EUR" and is shared by the prices page and the
                        // save action.
                        objRememberedValue18 = StateFactory.mutableStateOf("EUR");
                        composer8.updateRememberedValue(objRememberedValue18);
                    }
                    MutableState mutableState4 = (MutableState) objRememberedValue18;
                    Object objRememberedValue19 = composer8.rememberedValue();
                    if (objRememberedValue19 == ComposerConstants.EMPTY_SLOT) {
                        // The price list starts with a single ServicePrice of two empty strings,
                        // so it is never empty at first.
                        objRememberedValue19 = StateFactory.mutableStateOf(UiUtils.listOfOne(new ServicePrice("", "")));
                        composer8.updateRememberedValue(objRememberedValue19);
                    }
                    MutableState mutableState5 = (MutableState) objRememberedValue19;
                    Object objRememberedValue20 = composer8.rememberedValue();
                    if (objRememberedValue20 == ComposerConstants.EMPTY_SLOT) {
                        // Payment methods start from the activity's default list constant.
                        objRememberedValue20 = StateFactory.mutableStateOf(ComposeMainActivity.DEFAULT_PAYMENT_METHODS);
                        composer8.updateRememberedValue(objRememberedValue20);
                    }
                    MutableState mutableState6 = (MutableState) objRememberedValue20;
                    Object objRememberedValue21 = composer8.rememberedValue();
                    if (objRememberedValue21 == ComposerConstants.EMPTY_SLOT) {
                        // Intro text, bound to the store details page and the save action.
                        objRememberedValue21 = StateFactory.mutableStateOf("");
                        composer8.updateRememberedValue(objRememberedValue21);
                    }
                    MutableState mutableState7 = (MutableState) objRememberedValue21;
                    Object objRememberedValue22 = composer8.rememberedValue();
                    if (objRememberedValue22 == ComposerConstants.EMPTY_SLOT) {
                        // Phone text, bound to the store details page and the save action.
                        objRememberedValue22 = StateFactory.mutableStateOf("");
                        composer8.updateRememberedValue(objRememberedValue22);
                    }
                    MutableState mutableState8 = (MutableState) objRememberedValue22;
                    Object objRememberedValue23 = composer8.rememberedValue();
                    if (objRememberedValue23 == ComposerConstants.EMPTY_SLOT) {
                        // Notes text, bound to the store details page and the save action.
                        objRememberedValue23 = StateFactory.mutableStateOf("");
                        composer8.updateRememberedValue(objRememberedValue23);
                    }
                    MutableState mutableState9 = (MutableState) objRememberedValue23;
                    Object objRememberedValue24 = composer8.rememberedValue();
                    if (objRememberedValue24 == ComposerConstants.EMPTY_SLOT) {
                        // The address field starts with a prompt sentence instead of an empty
                        // string.
                        objRememberedValue24 = StateFactory.mutableStateOf("请输入店铺详细地址");
                        composer8.updateRememberedValue(objRememberedValue24);
                    }
                    MutableState mutableState10 = (MutableState) objRememberedValue24;
                    Object objRememberedValue25 = composer8.rememberedValue();
                    if (objRememberedValue25 == ComposerConstants.EMPTY_SLOT) {
                        // The map field starts from a fixed template string instead of an empty
                        // string.
                        objRememberedValue25 = StateFactory.mutableStateOf("https://maps.google.com/...");
                        composer8.updateRememberedValue(objRememberedValue25);
                    }
                    MutableState mutableState11 = (MutableState) objRememberedValue25;
                    Object objRememberedValue26 = composer8.rememberedValue();
                    if (objRememberedValue26 == ComposerConstants.EMPTY_SLOT) {
                        // Starts false. It is handed only to PricesContent as expandedState, and
                        // it is the one state from this list that ShopScreenContent does not
                        // receive.
                        objRememberedValue26 = StateFactory.mutableStateOf(Boolean.FALSE);
                        composer8.updateRememberedValue(objRememberedValue26);
                    }
                    MutableState mutableState12 = (MutableState) objRememberedValue26;
                    Object objRememberedValue27 = composer8.rememberedValue();
                    if (objRememberedValue27 == ComposerConstants.EMPTY_SLOT) {
                        // The time zone starts as a fixed zone ID. The zone-option state below
                        // starts from Defaults.TIMEZONE instead.
                        objRememberedValue27 = StateFactory.mutableStateOf("Europe/Madrid");
                        composer8.updateRememberedValue(objRememberedValue27);
                    }
                    MutableState mutableState13 = (MutableState) objRememberedValue27;
                    Object objRememberedValue28 = composer8.rememberedValue();
                    if (objRememberedValue28 == ComposerConstants.EMPTY_SLOT) {
                        objRememberedValue28 = StateFactory.mutableStateOf(Defaults.TIMEZONE);
                        composer8.updateRememberedValue(objRememberedValue28);
                    }
                    MutableState mutableState14 = (MutableState) objRememberedValue28;
                    Object objRememberedValue29 = composer8.rememberedValue();
                    if (objRememberedValue29 == ComposerConstants.EMPTY_SLOT) {
                        // The hour format starts as "24h".
                        objRememberedValue29 = StateFactory.mutableStateOf("24h");
                        composer8.updateRememberedValue(objRememberedValue29);
                    }
                    MutableState mutableState15 = (MutableState) objRememberedValue29;
                    Object objRememberedValue30 = composer8.rememberedValue();
                    if (objRememberedValue30 == ComposerConstants.EMPTY_SLOT) {
                        // IntRange(1, 7, 1) becomes the list [1, 2, 3, 4, 5, 6, 7], so all seven
                        // work days start selected.
                        objRememberedValue30 = StateFactory.mutableStateOf(CollectionUtils.toList(new IntRange(1, 7, 1)));
                        composer8.updateRememberedValue(objRememberedValue30);
                    }
                    MutableState mutableState16 = (MutableState) objRememberedValue30;
                    Object objRememberedValue31 = composer8.rememberedValue();
                    if (objRememberedValue31 == ComposerConstants.EMPTY_SLOT) {
                        // The opening time starts at "09:00" and the closing time below at
                        // "23:00", both as plain strings.
                        objRememberedValue31 = StateFactory.mutableStateOf("09:00");
                        composer8.updateRememberedValue(objRememberedValue31);
                    }
                    MutableState mutableState17 = (MutableState) objRememberedValue31;
                    Object objRememberedValue32 = composer8.rememberedValue();
                    if (objRememberedValue32 == ComposerConstants.EMPTY_SLOT) {
                        objRememberedValue32 = StateFactory.mutableStateOf("23:00");
                        composer8.updateRememberedValue(objRememberedValue32);
                    }
                    MutableState mutableState18 = (MutableState) objRememberedValue32;
                    Object objRememberedValue33 = composer8.rememberedValue();
                    if (objRememberedValue33 == ComposerConstants.EMPTY_SLOT) {
                        // Opening hours start enabled.
                        objRememberedValue33 = StateFactory.mutableStateOf(Boolean.TRUE);
                        composer8.updateRememberedValue(objRememberedValue33);
                    }
                    MutableState mutableState19 = (MutableState) objRememberedValue33;
                    Object objRememberedValue34 = composer8.rememberedValue();
                    if (objRememberedValue34 == ComposerConstants.EMPTY_SLOT) {
                        // The reply style starts as "natural" and is edited on the AI page.
                        objRememberedValue34 = StateFactory.mutableStateOf("natural");
                        composer8.updateRememberedValue(objRememberedValue34);
                    }
                    MutableState mutableState20 = (MutableState) objRememberedValue34;
                    Object objRememberedValue35 = composer8.rememberedValue();
                    if (objRememberedValue35 == ComposerConstants.EMPTY_SLOT) {
                        // Automatic language starts true. The explicit language list below is only
                        // shown when this becomes false.
                        objRememberedValue35 = StateFactory.mutableStateOf(Boolean.TRUE);
                        composer8.updateRememberedValue(objRememberedValue35);
                    }
                    MutableState mutableState21 = (MutableState) objRememberedValue35;
                    Object objRememberedValue36 = composer8.rememberedValue();
                    if (objRememberedValue36 == ComposerConstants.EMPTY_SLOT) {
                        // The language list starts with the code of every entry in
                        // languageOptions, in the same order. For example, three options give a
                        // three-code list. Each code is cast to String, so a non-String code would
                        // throw here.
                        Iterable list6 = ComposeMainActivity.languageOptions;
                        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOf(list6));
                        for (LanguageOption languageOption : (Iterable<LanguageOption>) list6) {
                            arrayList.add((String) languageOption.code);
                        }
                        objRememberedValue36 = StateFactory.mutableStateOf(CollectionUtils.toList(arrayList));
                        composer8.updateRememberedValue(objRememberedValue36);
                    }
                    MutableState mutableState22 = (MutableState) objRememberedValue36;
                    Object objRememberedValue37 = composer8.rememberedValue();
                    if (objRememberedValue37 == ComposerConstants.EMPTY_SLOT) {
                        // Pending flag, handed to ShopScreenContent and the save action.
                        objRememberedValue37 = StateFactory.mutableStateOf(Boolean.FALSE);
                        composer8.updateRememberedValue(objRememberedValue37);
                    }
                    MutableState mutableState23 = (MutableState) objRememberedValue37;
                    Object objRememberedValue38 = composer8.rememberedValue();
                    if (objRememberedValue38 == ComposerConstants.EMPTY_SLOT) {
                        // Error flag, handed to ShopScreenContent and the save action.
                        objRememberedValue38 = StateFactory.mutableStateOf(Boolean.FALSE);
                        composer8.updateRememberedValue(objRememberedValue38);
                    }
                    MutableState mutableState24 = (MutableState) objRememberedValue38;
                    Object objRememberedValue39 = composer8.rememberedValue();
                    if (objRememberedValue39 == ComposerConstants.EMPTY_SLOT) {
                        // Automatic time zone starts true and is bound to
                        // HoursContent.autoZoneState.
                        objRememberedValue39 = StateFactory.mutableStateOf(Boolean.TRUE);
                        composer8.updateRememberedValue(objRememberedValue39);
                    }
                    MutableState mutableState25 = (MutableState) objRememberedValue39;
                    Object objRememberedValue40 = composer8.rememberedValue();
                    if (objRememberedValue40 == ComposerConstants.EMPTY_SLOT) {
                        objRememberedValue40 = StateFactory.mutableStateOf("Europe/Madrid");
                        composer8.updateRememberedValue(objRememberedValue40);
                    }
                    MutableState mutableState26 = (MutableState) objRememberedValue40;
                    Object objRememberedValue41 = composer8.rememberedValue();
                    if (objRememberedValue41 == ComposerConstants.EMPTY_SLOT) {
                        // The device time and store time below both start as a dash placeholder
                        // until something else assigns them.
                        objRememberedValue41 = StateFactory.mutableStateOf("—");
                        composer8.updateRememberedValue(objRememberedValue41);
                    }
                    MutableState mutableState27 = (MutableState) objRememberedValue41;
                    Object objRememberedValue42 = composer8.rememberedValue();
                    if (objRememberedValue42 == ComposerConstants.EMPTY_SLOT) {
                        objRememberedValue42 = StateFactory.mutableStateOf("—");
                        composer8.updateRememberedValue(objRememberedValue42);
                    }
                    MutableState mutableState28 = (MutableState) objRememberedValue42;
                    // The effect object is keyed on the activity instance. It receives the
                    // activity, 25 form states, the loading-gate state last, and null.
                    boolean effectStale = composer8.changedInstance(this.activity);
                    Object effectValue = composer8.rememberedValue();
                    if (effectStale || effectValue == ComposerConstants.EMPTY_SLOT) {
                        effectValue = new ShopScreenContent(this.activity, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, mutableState8, mutableState9, mutableState10, mutableState11, mutableState13, mutableState14, mutableState15, mutableState16, mutableState17, mutableState18, mutableState19, mutableState20, mutableState21, mutableState22, mutableState23, mutableState24, mutableState25, mutableState26, mutableState27, mutableState28, mutableState, null);
                        composer8.updateRememberedValue(effectValue);
                    }
                    // The restart key is the constant KotlinUnit.INSTANCE, so no value from this
                    // pass can change it.
                    Effects.runOnce((EffectBlock) effectValue, composer8, KotlinUnit.INSTANCE);
                    // While the gate is true, only the warning panel is drawn: no page content and
                    // no save button.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        composer8.startReplaceableGroup(-1529188600);
                        this.activity.AnimatedPanel(false, Icons.warningIcon, composer8, 48, 1);
                        composer8.endReplaceableGroup(false);
                    } else {
                        composer8.startReplaceableGroup(-1528365829);
                        // The languages page is handled on its own. Every other page value goes
                        // through the else path, where each page is tested in turn.
                        if (this.activity.getSettingsPage() == ChatConfig.LANGUAGES) {
                            composer8.startReplaceableGroup(-1528878259);
                            SettingsPageContent settingsPageContent = new SettingsPageContent(0);
                            settingsPageContent.activity = this.activity;
                            // The disabled flag is copied into each page content, so those pages
                            // can read it without checking the preferences again.
                            settingsPageContent.disabled = disabled;
                            settingsPageContent.state = mutableState21;
                            VarHandle.storeStoreFence();
                            this.activity.AnimatedPanel(false, ComposeLambdas.composableLambda(-775150153, settingsPageContent, composer8), composer8, 48, 1);
                            // The explicit language list appears only when automatic language is
                            // off. For example, toggling the first panel's state to false adds the
                            // second panel on the next pass.
                            if (!((Boolean) mutableState21.getValue()).booleanValue()) {
                                composer8.startReplaceableGroup(-1528016676);
                                SettingsPageContent settingsPageContent2 = new SettingsPageContent(1);
                                settingsPageContent2.activity = this.activity;
                                settingsPageContent2.disabled = disabled;
                                settingsPageContent2.state = mutableState22;
                                VarHandle.storeStoreFence();
                                this.activity.AnimatedPanel(false, ComposeLambdas.composableLambda(-217946436, settingsPageContent2, composer8), composer8, 48, 1);
                                composer8.endReplaceableGroup(false);
                            } else {
                                // An empty group with its own id is emitted for the auto-language
                                // case, so both outcomes of the test leave a group in place.
                                composer8.startReplaceableGroup(-1527129673);
                                composer8.endReplaceableGroup(false);
                            }
                            composer8.endReplaceableGroup(false);
                        } else {
                            composer8.startReplaceableGroup(-1526648150);
                            // For any non-language page, a disabled account adds the alert panel
                            // above the page content.
                            if (disabled) {
                                composer8.startReplaceableGroup(-1527067735);
                                this.activity.AnimatedPanel(false, Icons.alertIcon, composer8, 48, 1);
                                composer8.endReplaceableGroup(false);
                            } else {
                                composer8.startReplaceableGroup(-1526839017);
                                composer8.endReplaceableGroup(false);
                            }
                            // The store page draws two panels: the name, then the details, which
                            // bind intro, address, phone, map and notes.
                            if (this.activity.getSettingsPage() == ChatConfig.STORE) {
                                composer8.startReplaceableGroup(-1526720845);
                                StoreNameContent storeNameContent = new StoreNameContent(1);
                                storeNameContent.activity = this.activity;
                                storeNameContent.nameState = mutableState3;
                                VarHandle.storeStoreFence();
                                this.activity.AnimatedPanel(false, ComposeLambdas.composableLambda(-1700658884, storeNameContent, composer8), composer8, 48, 1);
                                StoreDetailsContent storeDetailsContent = new StoreDetailsContent();
                                storeDetailsContent.activity = this.activity;
                                storeDetailsContent.disabled = disabled;
                                storeDetailsContent.introState = mutableState7;
                                storeDetailsContent.addressState = mutableState10;
                                storeDetailsContent.phoneState = mutableState8;
                                storeDetailsContent.mapUrlState = mutableState11;
                                storeDetailsContent.notesState = mutableState9;
                                VarHandle.storeStoreFence();
                                this.activity.AnimatedPanel(false, ComposeLambdas.composableLambda(-2038088539, storeDetailsContent, composer8), composer8, 48, 1);
                                composer8.endReplaceableGroup(false);
                            } else {
                                composer8.startReplaceableGroup(-1525363913);
                                composer8.endReplaceableGroup(false);
                            }
                            // The prices page binds the expanded flag, currency and price list.
                            // Each non-matching page emits an empty group with its own id, as in
                            // the other else branches.
                            if (this.activity.getSettingsPage() == ChatConfig.PRICES) {
                                composer8.startReplaceableGroup(-1525117215);
                                PricesContent pricesContent = new PricesContent(0);
                                pricesContent.disabled = disabled;
                                pricesContent.expandedState = mutableState12;
                                pricesContent.currencyState = mutableState4;
                                pricesContent.activity = this.activity;
                                pricesContent.pricesState = mutableState5;
                                VarHandle.storeStoreFence();
                                this.activity.AnimatedPanel(false, ComposeLambdas.composableLambda(-1397771493, pricesContent, composer8), composer8, 48, 1);
                                composer8.endReplaceableGroup(false);
                            } else {
                                composer8.startReplaceableGroup(-1519837481);
                                composer8.endReplaceableGroup(false);
                            }
                            // The payments page binds the payment-method list through
                            // SettingsPageContent variant 2.
                            if (this.activity.getSettingsPage() == ChatConfig.PAYMENTS) {
                                composer8.startReplaceableGroup(-1519735026);
                                SettingsPageContent settingsPageContent3 = new SettingsPageContent(2);
                                settingsPageContent3.activity = this.activity;
                                settingsPageContent3.disabled = disabled;
                                settingsPageContent3.state = mutableState6;
                                VarHandle.storeStoreFence();
                                this.activity.AnimatedPanel(false, ComposeLambdas.composableLambda(-1094884102, settingsPageContent3, composer8), composer8, 48, 1);
                                composer8.endReplaceableGroup(false);
                            } else {
                                composer8.startReplaceableGroup(-1518988329);
                                composer8.endReplaceableGroup(false);
                            }
                            // The hours page binds eleven states, covering zone choice, device and
                            // store clocks, format, days, times and the enabled flag.
                            if (this.activity.getSettingsPage() == ChatConfig.HOURS) {
                                composer8.startReplaceableGroup(-1518774119);
                                HoursContent hoursContent = new HoursContent();
                                hoursContent.activity = this.activity;
                                hoursContent.disabled = disabled;
                                hoursContent.autoZoneState = mutableState25;
                                hoursContent.timeZoneState = mutableState13;
                                hoursContent.zoneOptionState = mutableState14;
                                hoursContent.deviceZoneState = mutableState26;
                                hoursContent.deviceTimeState = mutableState27;
                                hoursContent.storeTimeState = mutableState28;
                                hoursContent.hourFormatState = mutableState15;
                                hoursContent.workDaysState = mutableState16;
                                hoursContent.openTimeState = mutableState17;
                                hoursContent.closeTimeState = mutableState18;
                                hoursContent.hoursEnabledState = mutableState19;
                                VarHandle.storeStoreFence();
                                this.activity.AnimatedPanel(false, ComposeLambdas.composableLambda(-791996711, hoursContent, composer8), composer8, 48, 1);
                                composer8.endReplaceableGroup(false);
                            } else {
                                composer8.startReplaceableGroup(-1514470761);
                                composer8.endReplaceableGroup(false);
                            }
                            // The AI page binds only the reply style, through SettingsPageContent
                            // variant 3.
                            if (this.activity.getSettingsPage() == ChatConfig.AI) {
                                composer8.startReplaceableGroup(-1514334361);
                                SettingsPageContent settingsPageContent4 = new SettingsPageContent(3);
                                settingsPageContent4.activity = this.activity;
                                settingsPageContent4.disabled = disabled;
                                settingsPageContent4.state = mutableState20;
                                VarHandle.storeStoreFence();
                                this.activity.AnimatedPanel(false, ComposeLambdas.composableLambda(-489109320, settingsPageContent4, composer8), composer8, 48, 1);
                                composer8.endReplaceableGroup(false);
                            } else {
                                composer8.startReplaceableGroup(-1512350857);
                                composer8.endReplaceableGroup(false);
                            }
                            composer8.endReplaceableGroup(false);
                        }
                        // The label is picked in order: disabled first, then saving. For example,
                        // disabled false and saving true give the "saving" text.
                        String buttonLabel = disabled ? "账户已禁用，无法修改" : ((Boolean) mutableState2.getValue()).booleanValue() ? "正在保存" : "保存";
                        // Saving is enabled only when the account is not disabled, no save is in
                        // progress, and the activity's isBusyState value is true. Any one of these
                        // failing disables the button.
                        boolean saveEnabled = !disabled && !((Boolean) mutableState2.getValue()).booleanValue() && ((Boolean) this.activity.isBusyState.getValue()).booleanValue();
                        // The save action is keyed on the activity instance. It receives 22 of the
                        // states, including the saving state, which its label and enablement
                        // depend on.
                        boolean saveStale = composer8.changedInstance(this.activity);
                        Object saveValue = composer8.rememberedValue();
                        if (saveStale || saveValue == ComposerConstants.EMPTY_SLOT) {
                            SaveSettingsAction saveSettingsAction = new SaveSettingsAction();
                            saveValue = saveSettingsAction;
                            saveSettingsAction.activity = this.activity;
                            saveSettingsAction.pricesState = mutableState5;
                            saveSettingsAction.introState = mutableState7;
                            saveSettingsAction.notesState = mutableState9;
                            saveSettingsAction.autoLanguageState = mutableState21;
                            saveSettingsAction.languagesState = mutableState22;
                            saveSettingsAction.paymentMethodsState = mutableState6;
                            saveSettingsAction.hourFormatState = mutableState15;
                            saveSettingsAction.openTimeState = mutableState17;
                            saveSettingsAction.closeTimeState = mutableState18;
                            saveSettingsAction.workDaysState = mutableState16;
                            saveSettingsAction.savingState = mutableState2;
                            saveSettingsAction.currencyState = mutableState4;
                            saveSettingsAction.phoneState = mutableState8;
                            saveSettingsAction.timeZoneState = mutableState13;
                            saveSettingsAction.hoursEnabledState = mutableState19;
                            saveSettingsAction.replyStyleState = mutableState20;
                            saveSettingsAction.pendingState = mutableState23;
                            saveSettingsAction.errorState = mutableState24;
                            saveSettingsAction.autoZoneState = mutableState25;
                            saveSettingsAction.deviceZoneState = mutableState26;
                            saveSettingsAction.deviceTimeState = mutableState27;
                            saveSettingsAction.storeTimeState = mutableState28;
                            VarHandle.storeStoreFence();
                            composer8.updateRememberedValue(saveValue);
                        }
                        // The button is drawn after either page path, so it also appears on the
                        // languages page.
                        this.activity.showActionButton(buttonLabel, saveEnabled, (SupplierFn) saveValue, composer8, 0, 0);
                        composer8.endReplaceableGroup(false);
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 5:
                ColumnScope alertScope = (ColumnScope) scope;
                Composer composer9 = (Composer) composerArg;
                int alertFlags = ((Number) changedArg).intValue();
                alertScope.getClass();
                if (composer9.shouldExecute(alertFlags & 1, (alertFlags & 17) != 16)) {
                    int currentKey = this.key;
                    boolean photoEnabledStale = composer9.changed(currentKey);
                    Object photoEnabledValue = composer9.rememberedValue();
                    // The in-memory toggle is seeded from the preference, defaulting to true.
                    // Because it is recreated when key changes, a new key discards any unsaved
                    // in-memory value and rereads the preference.
                    if (photoEnabledStale || photoEnabledValue == ComposerConstants.EMPTY_SLOT) {
                        photoEnabledValue = StateFactory.mutableStateOf(Boolean.valueOf(UiUtils.getPreferences(this.activity).getBoolean("photo_alert_custom_enabled", true)));
                        composer9.updateRememberedValue(photoEnabledValue);
                    }
                    MutableState photoEnabledState = (MutableState) photoEnabledValue;
                    boolean doorEnabledStale = composer9.changed(currentKey);
                    Object doorEnabledValue = composer9.rememberedValue();
                    if (doorEnabledStale || doorEnabledValue == ComposerConstants.EMPTY_SLOT) {
                        doorEnabledValue = StateFactory.mutableStateOf(Boolean.valueOf(UiUtils.getPreferences(this.activity).getBoolean("door_alert_custom_enabled", true)));
                        composer9.updateRememberedValue(doorEnabledValue);
                    }
                    MutableState doorEnabledState = (MutableState) doorEnabledValue;
                    boolean photoEnabled = ((Boolean) photoEnabledState.getValue()).booleanValue();
                    // The language and repeat settings are read from preferences on every executed
                    // pass and are not cached.
                    String string = UiUtils.getPreferences(this.activity).getString("photo_alert_language", "auto");
                    string.getClass();
                    // The stored value "auto" is shown as "zh"; any other stored code is passed
                    // through unchanged.
                    String photoLanguage = string.equals("auto") ? "zh" : string;
                    int storedPhotoRepeat = UiUtils.getPreferences(this.activity).getInt("photo_alert_repeat", 1);
                    // Only 3 and 5 are kept; every other stored count becomes 1. For example, a
                    // stored 2 shows as 1 and a stored 5 stays 5.
                    int photoRepeat = storedPhotoRepeat != 3 && storedPhotoRepeat != 5 ? 1 : storedPhotoRepeat;
                    // The non-short-circuit | makes both change checks run on every pass, so the
                    // same number of checks happens whether or not the first one reports a change.
                    boolean photoToggleStale = composer9.changedValue(photoEnabledState) | composer9.changedInstance(this.activity);
                    Object photoToggleValue = composer9.rememberedValue();
                    if (photoToggleStale || photoToggleValue == ComposerConstants.EMPTY_SLOT) {
                        // The toggle callback holds both the activity and this state object. This
                        // is why it is rebuilt when either one changes.
                        TransformLambda transformLambda = new TransformLambda(0);
                        photoToggleValue = transformLambda;
                        transformLambda.activity = this.activity;
                        transformLambda.state = photoEnabledState;
                        VarHandle.storeStoreFence();
                        composer9.updateRememberedValue(photoToggleValue);
                    }
                    TwoArgCallback onPhotoToggle = (TwoArgCallback) photoToggleValue;
                    boolean photoLanguageSaveStale = composer9.changedInstance(this.activity);
                    Object photoLanguageSaveValue = composer9.rememberedValue();
                    if (photoLanguageSaveStale || photoLanguageSaveValue == ComposerConstants.EMPTY_SLOT) {
                        // PreferenceSaveAction variants 0, 1 and 2 serve the photo card's
                        // language, repeat and play callbacks. Each is keyed only on the activity
                        // instance.
                        PreferenceSaveAction preferenceCallback = new PreferenceSaveAction(0);
                        photoLanguageSaveValue = preferenceCallback;
                        preferenceCallback.activity = this.activity;
                        VarHandle.storeStoreFence();
                        composer9.updateRememberedValue(photoLanguageSaveValue);
                    }
                    TwoArgCallback onPhotoLanguage = (TwoArgCallback) photoLanguageSaveValue;
                    boolean photoRepeatSaveStale = composer9.changedInstance(this.activity);
                    Object photoRepeatSaveValue = composer9.rememberedValue();
                    if (photoRepeatSaveStale || photoRepeatSaveValue == ComposerConstants.EMPTY_SLOT) {
                        PreferenceSaveAction preferenceCallback2 = new PreferenceSaveAction(1);
                        photoRepeatSaveValue = preferenceCallback2;
                        preferenceCallback2.activity = this.activity;
                        VarHandle.storeStoreFence();
                        composer9.updateRememberedValue(photoRepeatSaveValue);
                    }
                    TwoArgCallback onPhotoRepeat = (TwoArgCallback) photoRepeatSaveValue;
                    boolean photoPlayStale = composer9.changedInstance(this.activity);
                    Object photoPlayValue = composer9.rememberedValue();
                    if (photoPlayStale || photoPlayValue == ComposerConstants.EMPTY_SLOT) {
                        PreferenceSaveAction preferenceCallback3 = new PreferenceSaveAction(2);
                        photoPlayValue = preferenceCallback3;
                        preferenceCallback3.activity = this.activity;
                        VarHandle.storeStoreFence();
                        composer9.updateRememberedValue(photoPlayValue);
                    }
                    // The photo card receives the computed values and four callbacks, in the order
                    // toggle, language, repeat, play.
                    this.activity.showToggleCard("照片提醒", photoEnabled, photoLanguage, photoRepeat, onPhotoToggle, onPhotoLanguage, onPhotoRepeat, (TwoArgCallback) photoPlayValue, composer9, 6);
                    boolean doorEnabled = ((Boolean) doorEnabledState.getValue()).booleanValue();
                    String string2 = UiUtils.getPreferences(this.activity).getString("door_alert_language", "auto");
                    string2.getClass();
                    // The door card applies the same "auto" to "zh" mapping and the same repeat
                    // clamp, using its own preference keys.
                    String doorLanguage = string2.equals("auto") ? "zh" : string2;
                    int storedDoorRepeat = UiUtils.getPreferences(this.activity).getInt("door_alert_repeat", 1);
                    int doorRepeat = storedDoorRepeat != 3 && storedDoorRepeat != 5 ? 1 : storedDoorRepeat;
                    // Same non-short-circuit check as for the photo toggle, here over the door
                    // state.
                    boolean doorToggleStale = composer9.changedValue(doorEnabledState) | composer9.changedInstance(this.activity);
                    Object doorToggleValue = composer9.rememberedValue();
                    if (doorToggleStale || doorToggleValue == ComposerConstants.EMPTY_SLOT) {
                        TransformLambda transformLambda2 = new TransformLambda(1);
                        doorToggleValue = transformLambda2;
                        transformLambda2.activity = this.activity;
                        transformLambda2.state = doorEnabledState;
                        VarHandle.storeStoreFence();
                        composer9.updateRememberedValue(doorToggleValue);
                    }
                    TwoArgCallback onDoorToggle = (TwoArgCallback) doorToggleValue;
                    boolean doorLanguageSaveStale = composer9.changedInstance(this.activity);
                    Object doorLanguageSaveValue = composer9.rememberedValue();
                    if (doorLanguageSaveStale || doorLanguageSaveValue == ComposerConstants.EMPTY_SLOT) {
                        // Variants 3, 4 and 5 mirror the photo callbacks for the door card, in the
                        // same order.
                        PreferenceSaveAction preferenceCallback4 = new PreferenceSaveAction(3);
                        doorLanguageSaveValue = preferenceCallback4;
                        preferenceCallback4.activity = this.activity;
                        VarHandle.storeStoreFence();
                        composer9.updateRememberedValue(doorLanguageSaveValue);
                    }
                    TwoArgCallback onDoorLanguage = (TwoArgCallback) doorLanguageSaveValue;
                    boolean doorRepeatSaveStale = composer9.changedInstance(this.activity);
                    Object doorRepeatSaveValue = composer9.rememberedValue();
                    if (doorRepeatSaveStale || doorRepeatSaveValue == ComposerConstants.EMPTY_SLOT) {
                        PreferenceSaveAction preferenceCallback5 = new PreferenceSaveAction(4);
                        doorRepeatSaveValue = preferenceCallback5;
                        preferenceCallback5.activity = this.activity;
                        VarHandle.storeStoreFence();
                        composer9.updateRememberedValue(doorRepeatSaveValue);
                    }
                    TwoArgCallback onDoorRepeat = (TwoArgCallback) doorRepeatSaveValue;
                    boolean doorPlayStale = composer9.changedInstance(this.activity);
                    Object doorPlayValue = composer9.rememberedValue();
                    if (doorPlayStale || doorPlayValue == ComposerConstants.EMPTY_SLOT) {
                        PreferenceSaveAction preferenceCallback6 = new PreferenceSaveAction(5);
                        doorPlayValue = preferenceCallback6;
                        preferenceCallback6.activity = this.activity;
                        VarHandle.storeStoreFence();
                        composer9.updateRememberedValue(doorPlayValue);
                    }
                    // The door card is drawn after the photo card, with the same argument layout.
                    this.activity.showToggleCard("来客提醒", doorEnabled, doorLanguage, doorRepeat, onDoorToggle, onDoorLanguage, onDoorRepeat, (TwoArgCallback) doorPlayValue, composer9, 6);
                } else {
                    composer9.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 6:
                // Support contacts live in a separate method with the same parameters, and its
                // result is returned directly.
                return showSupportContacts(scope, composerArg, changedArg);
            default:
                ColumnScope feedbackScope = (ColumnScope) scope;
                Composer composer10 = (Composer) composerArg;
                int feedbackFlags = ((Number) changedArg).intValue();
                feedbackScope.getClass();
                if (composer10.shouldExecute(feedbackFlags & 1, (feedbackFlags & 17) != 16)) {
                    int currentKey = this.key;
                    boolean keyChanged = composer10.changed(currentKey);
                    Object rememberedKey = composer10.rememberedValue();
                    if (keyChanged || rememberedKey == ComposerConstants.EMPTY_SLOT) {
                        rememberedKey = Integer.valueOf(currentKey);
                        composer10.updateRememberedValue(rememberedKey);
                    }
                    ((Number) rememberedKey).intValue();
                    // The four feedback states below are created only when their slots are empty,
                    // so typed text and the sending flag survive key changes.
                    Object objRememberedValue56 = composer10.rememberedValue();
                    if (objRememberedValue56 == ComposerConstants.EMPTY_SLOT) {
                        objRememberedValue56 = StateFactory.mutableStateOf("");
                        composer10.updateRememberedValue(objRememberedValue56);
                    }
                    MutableState mutableState32 = (MutableState) objRememberedValue56;
                    Object objRememberedValue57 = composer10.rememberedValue();
                    if (objRememberedValue57 == ComposerConstants.EMPTY_SLOT) {
                        objRememberedValue57 = StateFactory.mutableStateOf("");
                        composer10.updateRememberedValue(objRememberedValue57);
                    }
                    MutableState mutableState33 = (MutableState) objRememberedValue57;
                    Object objRememberedValue58 = composer10.rememberedValue();
                    if (objRememberedValue58 == ComposerConstants.EMPTY_SLOT) {
                        objRememberedValue58 = StateFactory.mutableStateOf("");
                        composer10.updateRememberedValue(objRememberedValue58);
                    }
                    MutableState mutableState34 = (MutableState) objRememberedValue58;
                    Object objRememberedValue59 = composer10.rememberedValue();
                    if (objRememberedValue59 == ComposerConstants.EMPTY_SLOT) {
                        // The sending flag starts false.
                        objRememberedValue59 = StateFactory.mutableStateOf(Boolean.FALSE);
                        composer10.updateRememberedValue(objRememberedValue59);
                    }
                    MutableState mutableState35 = (MutableState) objRememberedValue59;
                    // FeedbackFormContent variant 1 is rebuilt on each executed pass but always
                    // wraps the same four remembered state objects.
                    FeedbackFormContent feedbackFormContent = new FeedbackFormContent(1);
                    feedbackFormContent.activity = this.activity;
                    feedbackFormContent.nameState = mutableState32;
                    feedbackFormContent.contactState = mutableState33;
                    feedbackFormContent.messageState = mutableState34;
                    feedbackFormContent.sendingState = mutableState35;
                    VarHandle.storeStoreFence();
                    // The form is drawn inside a single AnimatedPanel with the same argument
                    // pattern as the other non-status panels.
                    this.activity.AnimatedPanel(false, ComposeLambdas.composableLambda(550420794, feedbackFormContent, composer10), composer10, 48, 1);
                } else {
                    composer10.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
        }
    }
}
