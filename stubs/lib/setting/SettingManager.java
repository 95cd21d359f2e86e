// Small replacement of the receiver's SDK (setting.SettingManager), written from MessageReceiver's
// calls: the setting stored on the device, as JSON in SharedPreferences "dorvalor_setting", key
// "setting". getSetting() is null when none is stored or it doesn't parse; save() stores one.
package setting;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;

public class SettingManager {
    private static final String PREFS = "dorvalor_setting";
    private static final String KEY = "setting";
    private static SettingManager instance;

    private final Context context;

    private SettingManager(Context context) {
        this.context = context;
    }

    public static synchronized SettingManager getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new SettingManager(app);
        }
        return instance;
    }

    public Setting getSetting() {
        String text = prefs().getString(KEY, null);
        if (text == null) {
            return null;
        }
        try {
            return Setting.fromJson(text);
        } catch (JSONException e) {
            return null;
        }
    }

    /** Stores the setting's JSON text; null removes it. */
    public void save(String json) {
        if (json == null) {
            prefs().edit().remove(KEY).commit();
        } else {
            prefs().edit().putString(KEY, json).commit();
        }
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
