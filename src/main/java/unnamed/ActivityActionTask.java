/*
 * Runs one of several activity actions picked by the integer code given at construction, reading
 * the `activity` and `text` fields, which the caller must set before `run`. Codes 1 to 4 make
 * blocking JSON requests, then hand the `ApiResult` back through `runOnUiThread` as a UI task. The
 * other codes change activity state directly: a status notice, the return to the login screen, or
 * a plain message. Code 4 can also queue a code 5 task of this same class.
 */
package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

import java.lang.invoke.VarHandle;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds one action code plus the activity and text it needs; one instance serves both the
 * network-side codes and the UI-side codes.
 */
public final class ActivityActionTask implements Runnable {
    public final int action;
    public ComposeMainActivity activity;
    public String text;

    public ActivityActionTask(int i) {
        this.action = i;
    }

    @Override
    public final void run() {
        // Set only by case 0, where it becomes the notice's success flag.
        boolean z = false;
        String str = this.text;
        ComposeMainActivity composeMainActivity = this.activity;
        List list = ComposeMainActivity.languageOptions;
        switch (this.action) {
            case 0:
                // Bumping the counter first gives each notice a new, strictly increasing sequence
                // value, read back below.
                composeMainActivity.lastUpdateTime++;
                // The notice counts as a success when the text contains any one of four fixed
                // keywords; otherwise it shows as a failure.
                if (StringsKt.contains(str, "已保存", false)
                        || StringsKt.contains(str, "成功", false)
                        || StringsKt.contains(str, "已复制", false)
                        || StringsKt.contains(str, "正常", false)) {
                    z = true;
                }
                long j = composeMainActivity.lastUpdateTime;
                StatusNotice notice = new StatusNotice();
                notice.text = str;
                notice.success = z;
                notice.sequence = j;
                // The fence orders the notice's field writes before the write that publishes it to
                // the state holder.
                VarHandle.storeStoreFence();
                composeMainActivity.noticeState.setValue(notice);
                return;
            case 1: {
                JSONObject body = new JSONObject();
                // The email is trimmed before it is sent. If putting it into the JSON fails, the
                // exception is swallowed and an empty body is posted.
                String email = str.trim();
                try {
                    body.put("email", email);
                } catch (Exception e) {
                }
                ApiResult result = AppHelpers.postJson("/api/v1/auth/forgot-password", body);
                // Cases 1 and 2 differ only in the endpoint and in the code of the
                // `ApiResultUiTask` that handles the reply.
                ApiResultUiTask task = new ApiResultUiTask(0);
                task.activity = composeMainActivity;
                task.result = result;
                VarHandle.storeStoreFence();
                composeMainActivity.runOnUiThread(task);
                return;
            }
            case 2: {
                JSONObject body = new JSONObject();
                String email = str.trim();
                try {
                    body.put("email", email);
                } catch (Exception e) {
                }
                ApiResult result = AppHelpers.postJson("/api/v1/auth/resend-verification", body);
                ApiResultUiTask task = new ApiResultUiTask(3);
                task.activity = composeMainActivity;
                task.result = result;
                VarHandle.storeStoreFence();
                composeMainActivity.runOnUiThread(task);
                return;
            }
            case 3: {
                JSONObject body = new JSONObject();
                String email = str.trim();
                try {
                    body.put("email", email);
                } catch (Exception e) {
                }
                ApiResult result = AppHelpers.postJson("/api/v1/auth/forgot-password", body);
                // Unlike case 1, the reply goes to an `EmailResultUiTask`, which also carries the
                // untrimmed input text.
                EmailResultUiTask task = new EmailResultUiTask(2);
                task.activity = composeMainActivity;
                task.result = result;
                task.email = str;
                VarHandle.storeStoreFence();
                composeMainActivity.runOnUiThread(task);
                return;
            }
            case 4: {
                // With no stored session, no request is made; a code 5 task carrying the same text
                // is posted to the UI thread instead.
                if (!SessionStore.hasSession(composeMainActivity)) {
                    ActivityActionTask task = new ActivityActionTask(5);
                    task.activity = composeMainActivity;
                    task.text = str;
                    VarHandle.storeStoreFence();
                    composeMainActivity.runOnUiThread(task);
                } else {
                    ApiResult result = AppHelpers.request(composeMainActivity, "GET", "/api/v1/account", null);
                    boolean ok = result.ok;
                    JSONObject body = result.body;
                    if (ok) {
                        // The user object is looked up first under `data.user`, then under
                        // `body.user`. If both are missing and `data` has an `email` key, `data`
                        // itself is saved as the user.
                        JSONObject data = result.data();
                        JSONObject user = data.optJSONObject("user");
                        if (user == null) {
                            user = body.optJSONObject("user");
                        }
                        // Fall back to the whole payload when it carries the user fields directly
                        SessionStore.saveUser(composeMainActivity, user == null && data.has("email") ? data : user);
                        AccountState.update(composeMainActivity, data, body);
                    }
                    // The UI task is posted whether or not the request succeeded, so it also sees
                    // failed results.
                    ApiResultUiTask task = new ApiResultUiTask(4);
                    task.activity = composeMainActivity;
                    task.result = result;
                    VarHandle.storeStoreFence();
                    composeMainActivity.runOnUiThread(task);
                }
                return;
            }
            case 5:
                composeMainActivity.addressState.setValue(true);
                composeMainActivity.isOnboarding.setValue(false);
                composeMainActivity.checkForUpdate(false);
                // No dialog appears when the text is blank or equals `LOGGED_OUT`. Any other text
                // gets the fixed suffix appended and is shown in a login reminder dialog.
                if (!StringsKt.isBlank(str)) {
                    if (str.equals("LOGGED_OUT")) {
                        return;
                    }
                    String concat = StringHelpers.concat(str, "请重新登录");
                    concat.getClass();
                    composeMainActivity.showDialog(new DialogState("登录提醒", concat, null, null, 28));
                    return;
                }
                return;
            case 6:
                composeMainActivity.isOnboarding.setValue(false);
                composeMainActivity.addressState.setValue(true);
                composeMainActivity.setAuthPage(AuthPage.LOGIN);
                composeMainActivity.setLoggedInState(false);
                composeMainActivity.setChatMode(ChatMode.USER_CENTER);
                // Unlike case 5, this case does not check for blank text, so an empty string still
                // produces a dialog holding only the suffix.
                if (!str.equals("LOGGED_OUT")) {
                    String concat2 = StringHelpers.concat(str, "请重新登录");
                    concat2.getClass();
                    composeMainActivity.showDialog(new DialogState("登录提醒", concat2, null, null, 28));
                }
                // Increments the active-state counter by one after the mode and page changes, so
                // anything watching it sees a new value on each forced logout.
                composeMainActivity.setActiveStateValue(composeMainActivity.activeState.getIntValue() + 1);
                return;
            default:
                // The count state is cleared before the message is shown.
                composeMainActivity.countState.setValue(null);
                composeMainActivity.showMessage(str);
                return;
        }
    }
}
