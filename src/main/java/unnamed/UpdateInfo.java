package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What /app/update announced, as the update dialog and the download read it.
 */
public final class UpdateInfo {
    public String title;
    public String version;
    public String summary;
    public JSONArray notes;
    public int latestCode;
    public boolean hasUpdate;
    public boolean forceUpdate;
    public String downloadUrl;
    public String sha256;

    /** data is the validated /app/update payload; notes may come as an array or one string. */
    public static UpdateInfo from(JSONObject data) {
        UpdateInfo info = new UpdateInfo();
        info.title = data.optString("title", "");
        info.version = data.optString("latestVersion", "");
        info.summary = data.optString("summary", "");
        JSONArray notes = data.optJSONArray("notes");
        if (notes == null) {
            notes = new JSONArray();
            String text = data.optString("notes", "");
            if (!text.trim().isEmpty()) notes.put(text);
        }
        info.notes = notes;
        info.latestCode = data.optInt("latestCode", 0);
        info.hasUpdate = data.optBoolean("hasUpdate", false);
        info.forceUpdate = data.optBoolean("forceUpdate", false);
        info.downloadUrl = data.optString("downloadUrl", "");
        info.sha256 = data.optString("sha256", "");
        return info;
    }
}
