/*
 * A background task that asks the server to switch takeover on or off for the current account,
 * then passes the result to the UI thread. A successful response whose takeoverEnabled flag
 * disagrees with the requested value becomes an INVALID_RESPONSE failure. A TakeoverResultTask
 * then receives the result along with the request id, time, email and flag.
 */
package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

import java.lang.invoke.VarHandle;
import java.util.List;

import org.json.JSONObject;

public final class TakeoverUpdateTask implements Runnable {
    public long requestId;
    public String email;
    public ComposeMainActivity activity;
    public boolean enabled;
    public long requestTime;

    @Override
    public final void run() {
        final long localRequestId = this.requestId;
        final String localEmail = this.email;
        final ComposeMainActivity localActivity = this.activity;
        final boolean localEnabled = this.enabled;
        final long localRequestTime = this.requestTime;
        final List composeLanguageOptions = ComposeMainActivity.languageOptions;
        // Only the latest request for the logged-in account is sent.
        if (localRequestId != TakeoverRequests.latestRequestId.get()
                || !CommonUtils.areEqual(localEmail, AccountPrefs.getEmail(localActivity))
                || !AccountPrefs.isLoggedIn(localActivity)) {
            return;
        }

        // Any exception from put is swallowed, so the PATCH is still sent.
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("enabled", localEnabled);
        } catch (Exception ignored) {
        }
        ErrorHolder response = AppUtils.sendAuthenticatedRequest(localActivity, "PATCH", "/api/v1/service/takeover", requestBody);
        if (response.success) {
            JSONObject responseData = response.data();
            // optBoolean reads a missing field as false. So with enabled true and no
            // takeoverEnabled in the response, the call is treated as a failure.
            if (responseData.optBoolean("takeoverEnabled") != localEnabled) {
                response = ErrorHolder.failure("INVALID_RESPONSE", "\u670d\u52a1\u5668\u63a5\u7ba1\u72b6\u6001\u4e0e\u8bf7\u6c42\u4e0d\u4e00\u81f4");
            }
        }

        TakeoverResultTask updateTask = new TakeoverResultTask();
        updateTask.activity = localActivity;
        updateTask.requestTime = localRequestTime;
        updateTask.requestId = localRequestId;
        updateTask.email = localEmail;
        updateTask.result = response;
        updateTask.enabled = localEnabled;
        // The fence orders the field writes before the task is handed to the UI thread through
        // runOnUiThread.
        VarHandle.storeStoreFence();
        localActivity.runOnUiThread(updateTask);
    }
}
