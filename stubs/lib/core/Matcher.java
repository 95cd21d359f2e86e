// Small replacement of the receiver's SDK (core.Matcher), written from MessageReceiver's calls:
// hands the callback, at once, a MatchResult worked out from the broadcast's values:
// - tags, when `wrapped` is a JSON object with a "tags" object;
// - else a detail of type and value from `entry`, given as {"type":..,"value":".."} or "type:value";
// - else null (nothing to match).
package core;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import model.MatchResult;
import setting.Setting;

public final class Matcher {
    public interface Callback {
        void onResult(MatchResult result);
    }

    private Matcher() {
    }

    public static void match(Setting setting, String taskId, String wrapped, String entry, Callback callback) {
        callback.onResult(setting == null ? null : find(wrapped, entry));
    }

    private static MatchResult find(String wrapped, String entry) {
        JSONObject outer = parse(wrapped);
        JSONObject tags = outer != null ? outer.optJSONObject("tags") : null;
        if (tags != null) {
            return new MatchResult(tags, null);
        }
        if (TextUtils.isEmpty(entry)) {
            return null;
        }
        JSONObject json = parse(entry);
        if (json != null) {
            return json.has("type")
                    ? new MatchResult(null, new MatchResult.Detail(json.opt("type"), json.optString("value", null)))
                    : null;
        }
        int colon = entry.indexOf(':');
        if (colon <= 0) {
            return null;
        }
        return new MatchResult(null, new MatchResult.Detail(entry.substring(0, colon), entry.substring(colon + 1)));
    }

    private static JSONObject parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }
}
