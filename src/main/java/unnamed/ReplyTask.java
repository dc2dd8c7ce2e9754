package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.PowerManager;

import cc.priteto.autoreply.WaNotificationReplyService;

import java.lang.invoke.VarHandle;
import java.util.concurrent.ThreadLocalRandom;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs on the reply pool for one accepted message: asks the backend for the answer, then schedules
 * the send after the random delay on the service's main handler, holding a wake lock meanwhile.
 * <p>
 * Backend contract (POST /reply, authenticated):
 * request {"appId", "packageName", "sender", "text", "time", "conversationKey"};
 * response {"ok":true,"data":{"replies":["..."], "photoRequest":bool, "visitorAlert":bool}}
 * (the legacy body {"replies":[...]} without "ok" is accepted too). The first non-blank entry of
 * "replies" is sent; "photoRequest"/"visitorAlert" raise the matching alert when the reply goes out.
 */
public final class ReplyTask implements Runnable {
    public final int kind;
    public WaNotificationReplyService service;
    public NotificationMessage message;
    public String appId;
    public String messageKey;
    public Notification.Action action;
    public long generation;
    public String reply;
    public boolean photoAlert;
    public boolean visitorAlert;
    public PendingReplyWake wake;

    public ReplyTask() {
        this(0);
    }

    // Kind 0 asks for the reply and schedules kind 1, which sends it after the delay.
    public ReplyTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            send();
            return;
        }
        WaNotificationReplyService service = this.service;
        PendingReplyWake wake = new PendingReplyWake();
        boolean scheduled = false;
        try {
            if (!service.isReplyAllowed(appId, generation)) return;
            JSONObject request = new JSONObject();
            request.put("appId", appId);
            request.put("packageName", message.packageName);
            request.put("sender", message.sender);
            request.put("text", message.text);
            request.put("time", message.time);
            request.put("conversationKey", messageKey);
            ApiResult result = AppUtils.sendAuthenticatedRequest(service, "POST", "/reply", request);
            if (!result.success) return;
            JSONObject data = result.data();
            String reply = firstReply(data.optJSONArray("replies"));
            if (reply.isEmpty()) return;

            SharedPreferences prefs = UiUtils.prefs(service);
            int minSeconds = Math.max(0, prefs.getInt("min_delay_seconds", 5));
            int maxSeconds = Math.max(minSeconds, prefs.getInt("max_delay_seconds", 10));
            long delayMs = ThreadLocalRandom.current().nextLong(minSeconds * 1000L, maxSeconds * 1000L + 1);

            PowerManager powerManager = (PowerManager) service.getSystemService(Context.POWER_SERVICE);
            if (powerManager != null) {
                wake.wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "autoreply:reply");
                wake.wakeLock.setReferenceCounted(false);
                // The timeout only guards against a lost callback; removePending releases it.
                wake.wakeLock.acquire(delayMs + 60000L);
            }
            ReplyTask send = new ReplyTask(1);
            send.service = service;
            send.appId = appId;
            send.messageKey = messageKey;
            send.action = action;
            send.generation = generation;
            send.reply = reply;
            send.photoAlert = data.optBoolean("photoRequest", false);
            send.visitorAlert = data.optBoolean("visitorAlert", false);
            send.wake = wake;
            VarHandle.storeStoreFence();
            wake.callback = send;
            synchronized (service) {
                service.pendingWakeups.put(messageKey, wake);
            }
            scheduled = service.handler.postDelayed(wake.callback, delayMs);
        } catch (Exception ignored) {
        } finally {
            if (!scheduled) service.removePending(messageKey, wake);
        }
    }

    private void send() {
        try {
            // The gate may have closed, or cancelAll run, during the wait.
            if (service.isReplyAllowed(appId, generation)) {
                service.sendReply(action, reply, appId);
                if (photoAlert) raiseAlert(service, true);
                if (visitorAlert) raiseAlert(service, false);
            }
        } finally {
            service.removePending(messageKey, wake);
        }
    }

    static String firstReply(JSONArray replies) {
        if (replies == null) return "";
        for (int i = 0; i < replies.length(); i++) {
            String reply = replies.optString(i, "").trim();
            if (!reply.isEmpty()) return reply;
        }
        return "";
    }

    /**
     * Photo request or visitor alert, as the photo_alert_* / door_alert_* settings say: a
     * notification on the alerts channel and the sample in the chosen language, repeated.
     */
    public static void raiseAlert(Context context, boolean photo) {
        String prefix = photo ? "photo_alert_" : "door_alert_";
        SharedPreferences prefs = UiUtils.prefs(context);
        if (!prefs.getBoolean(prefix + "custom_enabled", true)) return;
        String language = prefs.getString(prefix + "language", "auto");
        int repeat = prefs.getInt(prefix + "repeat", 1);
        if (repeat != 3 && repeat != 5) repeat = 1;
        int sample;
        if (photo) {
            sample = "en".equals(language) ? cc.priteto.autoreply.R.raw.photo_alert_en
                    : "es".equals(language) ? cc.priteto.autoreply.R.raw.photo_alert_es
                    : cc.priteto.autoreply.R.raw.photo_alert_zh;
        } else {
            sample = "en".equals(language) ? cc.priteto.autoreply.R.raw.door_alert_en
                    : "es".equals(language) ? cc.priteto.autoreply.R.raw.door_alert_es
                    : cc.priteto.autoreply.R.raw.door_alert_zh;
        }
        UiUtils.postAlert(context, photo ? 3 : 4, photo ? "照片提醒" : "来客提醒",
                photo ? "顾客请求查看照片，请及时处理" : "有客人到店，请及时接待");
        UiUtils.playResource(context, sample, repeat);
    }
}
