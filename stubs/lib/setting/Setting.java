// Small replacement of the receiver's SDK (setting.Setting), written from MessageReceiver's calls:
// the stored setting, parsed from JSON such as
// {"settingId":7,"checkMode":1,"actions":["a.b.C"],"extraKey":"e","payloadKey":"p",
//  "taskIdKey":"t","entryKey":"n","wrappedKey":"w","codeKey":"c"}; a missing key reads as null.
package setting;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Setting {
    private final JSONObject json;

    public Setting(JSONObject json) {
        this.json = json;
    }

    public static Setting fromJson(String text) throws JSONException {
        return new Setting(new JSONObject(text));
    }

    /** Any JSON value, reported as "setting_id". */
    public Object getSettingId() {
        return json.isNull("settingId") ? null : json.opt("settingId");
    }

    /** 0 drops broadcasts in a debuggable or debugged app; any other mode lets them through. */
    public int getCheckMode() {
        return json.optInt("checkMode", 0);
    }

    public List<String> getActions() {
        JSONArray array = json.optJSONArray("actions");
        if (array == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    public String getExtraKey() {
        return key("extraKey");
    }

    public String getPayloadKey() {
        return key("payloadKey");
    }

    public String getTaskIdKey() {
        return key("taskIdKey");
    }

    public String getEntryKey() {
        return key("entryKey");
    }

    public String getWrappedKey() {
        return key("wrappedKey");
    }

    public String getCodeKey() {
        return key("codeKey");
    }

    private String key(String name) {
        return json.isNull(name) ? null : json.optString(name);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
