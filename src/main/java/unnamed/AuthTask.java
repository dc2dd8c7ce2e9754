/*
 * Runs one of three account requests and hands the result back to the activity. Kind 0 logs in
 * with email and password, kind 1 confirms an email with a code, and any other kind registers.
 * Callers set activity, email and credential before the task runs. Each branch builds a JSON body,
 * posts it with AppUtils.postJson, and passes a UI task carrying the ErrorHolder to runOnUiThread;
 * login and verification also persist the session with SessionStore on success.
 */
package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

import java.lang.invoke.VarHandle;
import java.util.List;

import org.json.JSONObject;

public final class AuthTask implements Runnable {
    /**
     * Chooses the branch in run: 0 is login, 1 is email verification, and anything else is
     * registration.
     */
    public final int kind;
    public ComposeMainActivity activity;
    public String email;
    /**
     * Holds the password for login and registration, and the verification code for kind 1.
     */
    public String credential;

    public AuthTask(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ComposeMainActivity composeMainActivity = this.activity;
                String enteredEmail = this.email;
                String password = this.credential;
                List list = ComposeMainActivity.languageOptions;
                JSONObject jSONObject = new JSONObject();
                // Only the copy sent to the server is trimmed; the untrimmed email is what the UI
                // task receives.
                String trimmedEmail = enteredEmail.trim();
                try {
                    // JSON put errors are ignored, so a field that cannot be added is left out of
                    // the body and the request still goes out.
                    jSONObject.put("email", trimmedEmail);
                } catch (Exception unused) {
                }
                try {
                    jSONObject.put("password", password);
                } catch (Exception unused2) {
                }
                // The device description goes only into login and verification requests;
                // registration sends just email and password.
                JSONObject device = DeviceUtils.describe(composeMainActivity);
                try {
                    jSONObject.put("device", device);
                } catch (Exception unused3) {
                }
                ErrorHolder result = AppUtils.postJson("/api/v1/auth/login", jSONObject);
                // The session is saved only on success. If saving fails, the server's success is
                // replaced with a local AUTH_STORAGE_FAILED result, so the UI receives a failure
                // rather than a login that was not stored.
                if (result.success && !SessionStore.save(composeMainActivity, result)) {
                    result = ErrorHolder.failure("AUTH_STORAGE_FAILED", "无法安全保存登录状态，请重试");
                }
                AuthUiTask authUiTask = new AuthUiTask(0);
                authUiTask.activity = composeMainActivity;
                authUiTask.result = result;
                authUiTask.email = enteredEmail;
                // The fence orders the field writes above before the task is handed to
                // runOnUiThread, so the UI thread reads the assigned activity, result and email.
                VarHandle.storeStoreFence();
                composeMainActivity.runOnUiThread(authUiTask);
                return;
            }
            case 1: {
                ComposeMainActivity composeMainActivity2 = this.activity;
                String enteredEmail = this.email;
                String code = this.credential;
                List list2 = ComposeMainActivity.languageOptions;
                JSONObject jSONObject2 = new JSONObject();
                String trimmedEmail2 = enteredEmail.trim();
                try {
                    jSONObject2.put("email", trimmedEmail2);
                } catch (Exception unused4) {
                }
                // Unlike the password, the verification code is trimmed before it is sent.
                String trimmedCode = code.trim();
                try {
                    jSONObject2.put("code", trimmedCode);
                } catch (Exception unused5) {
                }
                JSONObject device2 = DeviceUtils.describe(composeMainActivity2);
                try {
                    jSONObject2.put("device", device2);
                } catch (Exception unused6) {
                }
                ErrorHolder result2 = AppUtils.postJson("/api/v1/auth/verify-email", jSONObject2);
                if (result2.success && !SessionStore.save(composeMainActivity2, result2)) {
                    result2 = ErrorHolder.failure("AUTH_STORAGE_FAILED", "无法安全保存登录状态，请重试");
                }
                // Verification reports through ResultUiTask kind 2 and passes no email, unlike the
                // AuthUiTask used by login and registration.
                ResultUiTask resultUiTask = new ResultUiTask(2);
                resultUiTask.activity = composeMainActivity2;
                resultUiTask.result = result2;
                VarHandle.storeStoreFence();
                composeMainActivity2.runOnUiThread(resultUiTask);
                return;
            }
            default: {
                ComposeMainActivity composeMainActivity3 = this.activity;
                String enteredEmail = this.email;
                String password = this.credential;
                List list3 = ComposeMainActivity.languageOptions;
                JSONObject jSONObject3 = new JSONObject();
                String trimmedEmail3 = enteredEmail.trim();
                try {
                    jSONObject3.put("email", trimmedEmail3);
                } catch (Exception unused7) {
                }
                try {
                    jSONObject3.put("password", password);
                } catch (Exception unused8) {
                }
                // Registration saves nothing locally; the raw server result goes straight to
                // AuthUiTask kind 1.
                ErrorHolder result3 = AppUtils.postJson("/api/v1/auth/register", jSONObject3);
                AuthUiTask authUiTask2 = new AuthUiTask(1);
                authUiTask2.activity = composeMainActivity3;
                authUiTask2.result = result3;
                authUiTask2.email = enteredEmail;
                VarHandle.storeStoreFence();
                composeMainActivity3.runOnUiThread(authUiTask2);
                return;
            }
        }
    }
}
