// Small replacement of the receiver's SDK (core.SettingCache), written from MessageReceiver's
// calls: keeps the setting that was applied last in memory.
package core;

import setting.Setting;

public class SettingCache {
    private static final SettingCache INSTANCE = new SettingCache();

    private volatile Setting current;

    public static SettingCache getInstance() {
        return INSTANCE;
    }

    public void apply(Setting setting) {
        current = setting;
    }

    public Setting get() {
        return current;
    }
}
