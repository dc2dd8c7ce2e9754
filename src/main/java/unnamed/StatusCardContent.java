/*
 * Draws the home status card from flags set on it before it is invoked. The first row shows the
 * status icon with the running title, followed by the listener line, an optional status line and
 * an optional issue text. A last row holds the takeover switch. Each row opened with beginRow is
 * closed by composer.end(true).
 */
package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

import java.lang.invoke.VarHandle;

/**
 * Body of the home status card: the status dot and running state, the listener connection, the
 * status line, the listener issue, and the takeover switch.
 */
public final class StatusCardContent implements Function3 {
    public boolean listenerConnected;
    public ComposeMainActivity activity;
    public boolean running;
    public boolean hasIssue;
    public String issue;
    public String statusText;

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposeMainActivity activity = this.activity;
        Composer composer = (Composer) composerArg;
        UiUtils.beginRow(composer);
        activity.drawStatusIcon(Boolean.valueOf(listenerConnected), running, composer, 0);
        UiUtils.titleLine(running ? "自动回复运行中" : "自动回复未运行", null, composer);
        composer.end(true);
        UiUtils.textLine(listenerConnected ? "通知监听：已连接" : "通知监听：未连接", true, composer);
        // The group key differs with whether a status line exists, so the composer treats shown
        // and hidden as different groups.
        composer.startReplaceableGroup(statusText == null ? -1540170100 : -1540170101);
        if (statusText != null) {
            UiUtils.textLine(statusText, true, composer);
        }
        composer.endReplaceableGroup(false);
        // Same keying for the issue text: present and absent use separate group keys.
        composer.startReplaceableGroup(hasIssue ? -1540170102 : -1540170103);
        if (hasIssue) {
            Labels.text(issueText(issue), null, StatusColors.error(composer), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262138);
        }
        composer.endReplaceableGroup(false);
        // The switch shows the requested value while its request runs, else the stored master_enabled.
        Object pending = activity.takeoverPending.getValue();
        // Example: while a switch-on request is pending (Boolean.TRUE) and master_enabled is still
        // false, the switch shows on.
        boolean on = pending != null ? ((Boolean) pending).booleanValue() : UiUtils.prefs(activity).getBoolean("master_enabled", false);
        UserCenterAction onToggle = new UserCenterAction(0);
        onToggle.activity = activity;
        // Orders the write of the activity into onToggle before the callback is handed to the
        // switch.
        VarHandle.storeStoreFence();
        UiUtils.beginRow(composer);
        Labels.text("接管开关（开启后自动回复所选应用的消息）", RowWeights.fillRemaining(), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 262140);
        Switches.toggle(on, onToggle, null, true, ComposeMainActivity.switchColors(0L, composer, 1), composer, 0, 76);
        composer.end(true);
        return KotlinUnit.INSTANCE;
    }

    /**
     * Maps a listener issue code to its message. "not_enabled" and "unresponsive" have fixed
     * texts; any other code is appended to the generic prefix, e.g. "timeout" gives
     * "通知监听异常：timeout".
     */
    static String issueText(String issue) {
        if ("not_enabled".equals(issue)) {
            return "通知监听权限未开启，请在权限页开启后再启动自动回复";
        }
        if ("unresponsive".equals(issue)) {
            return "通知监听已断开，请关闭后重新开启通知监听权限";
        }
        return "通知监听异常：" + issue;
    }
}
