/*
 * Runs the home and user-center actions: three callbacks for the switches and the repeat choice,
 * and two background jobs. Each job is split into a worker part and a UI part. Ids 3 and 5 do
 * blocking network calls off the main thread, then build a new instance with id 4 or 6 that
 * carries the results, and post it with runOnUiThread. Ids 4 and 6 only update UI state and show
 * messages. Each id reads its own subset of the public fields, so whoever builds an instance must
 * fill the ones that id uses.
 */
package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

import java.lang.invoke.VarHandle;

import org.json.JSONObject;

/**
 * Callbacks and tasks of the home and user-center pages, chosen by id:
 * 0 takeover switch, 1 messenger switch (key, label), 2 repeat choice handed to callback as an Integer
 * (all three take the new value); 3 account refresh on a thread and 4 its result on the UI thread
 * (info); 5 feedback send on a thread and 6 its result on the UI thread (key = text, state, sending).
 */
public final class UserCenterAction implements PreferenceCallback, Runnable {
    public final int id;
    public ComposeMainActivity activity;
    public String key;
    public String label;
    public Object callback;
    public AccountInfo info;
    public MutableState state;
    public MutableState sending;
    public ErrorHolder result;
    public ErrorHolder serviceResult;

    public UserCenterAction(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        // Ids 0 and 1 expect a Boolean, and any other id expects a numeric String. A value of "3",
        // for example, reaches callback as Integer 3. Non-numeric text throws
        // NumberFormatException.
        switch (id) {
            case 0:
                activity.requestTakeover(((Boolean) value).booleanValue());
                break;
            case 1: {
                boolean enabled = ((Boolean) value).booleanValue();
                // The switch writes the key AppUtils.isAppEnabled reads: "messages" is stored as google_messages.
                AppUtils.getChannelSettings(activity).edit().putBoolean("messages".equals(key) ? "google_messages" : key, enabled).apply();
                activity.showMessage(label + (enabled ? " 已开启接管，保存成功" : " 已关闭接管，保存成功"));
                // Increments the activity's active-state value by one, the same bump the account
                // refresh makes in id 4.
                activity.updateActiveState(activity.activeState.getIntValue() + 1);
                break;
            }
            default:
                ((PreferenceCallback) callback).invoke(Integer.valueOf((String) value));
                break;
        }
        return KotlinUnit.INSTANCE;
    }

    @Override
    public final void run() {
        ComposeMainActivity activity = this.activity;
        switch (id) {
            case 3: {
                // A blocking request, which is why this id must only run on a worker thread.
                ApiResult account = AppUtils.sendAuthenticatedRequest(activity, "GET", "/api/v1/account", null);
                // If the account call fails, service keeps that same failed result. Id 4 then
                // reports the account error, and the network check below rests on that one call.
                ApiResult service = account;
                if (account.success) {
                    JSONObject data = account.data();
                    JSONObject user = data.optJSONObject("user");
                    if (user != null) {
                        SessionStore.saveUser(activity, user);
                    }
                    AccountState.update(activity, data, account.body);
                    service = AppUtils.sendAuthenticatedRequest(activity, "GET", "/api/v1/service", null);
                    JSONObject permission = service.data().optJSONObject("service");
                    // canStart is stored only when the call succeeded and carried a service
                    // object. commit() blocks, which is acceptable on this worker thread.
                    if (service.success && permission != null) {
                        UiUtils.prefs(activity).edit().putBoolean("service_can_start", permission.optBoolean("canStart")).commit();
                    }
                }
                // A network failure on either call marks the server unreachable; this path never
                // sets it back to reachable.
                if (account.networkError || service.networkError) {
                    AccountState.setReachable(activity, false);
                }
                UserCenterAction task = new UserCenterAction(4);
                task.activity = activity;
                task.info = info;
                task.result = account;
                task.serviceResult = service;
                // The fence makes the fields written into the new task visible before the task is
                // handed to the UI thread.
                VarHandle.storeStoreFence();
                activity.runOnUiThread(task);
                return;
            }
            case 4:
                info.refreshing = false;
                activity.updateActiveState(activity.activeState.getIntValue() + 1);
                // An account error takes precedence. If the account call succeeds and the service
                // call fails, the service's message is shown.
                if (!result.success) {
                    activity.showMessage(result.message);
                } else if (!serviceResult.success) {
                    activity.showMessage(serviceResult.message);
                } else {
                    activity.showMessage("账号状态已刷新，服务器连接正常");
                }
                return;
            case 5: {
                JSONObject body = new JSONObject();
                try {
                    body.put("content", key);
                } catch (Exception ignored) {
                }
                UserCenterAction task = new UserCenterAction(6);
                task.activity = activity;
                task.key = key;
                task.state = state;
                task.sending = sending;
                // The request runs on the worker thread before the result task is posted, so id 6
                // only reads a finished result.
                task.result = AppUtils.sendAuthenticatedRequest(activity, "POST", "/api/v1/feedback", body);
                VarHandle.storeStoreFence();
                activity.runOnUiThread(task);
                return;
            }
            default:
                // The sending flag is cleared in both outcomes, so the form can be used again
                // after a failure.
                sending.setValue(Boolean.FALSE);
                if (result.success) {
                    // Only the text that was sent is cleared, not one typed meanwhile.
                    if (key.equals(((String) state.getValue()).trim())) {
                        state.setValue("");
                    }
                    activity.showMessage("反馈已提交成功，感谢您的建议");
                } else {
                    activity.showMessage(result.message);
                }
        }
    }
}
