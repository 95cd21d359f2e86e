package com.dorvalor.plugin.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import core.Encoder;
import core.EnvironmentUtils;
import core.Matcher;
import core.SettingCache;

import model.MatchResult;

import report.ReportManager;

import setting.Setting;
import setting.SettingManager;

import task.TaskRunner;

/**
 * Receives broadcasts, filters them by the cached setting, passes the intent extras to the matcher
 * and queues a report for each accepted result.
 */
public class MessageReceiver extends BroadcastReceiver {
    public static final String SDK_NAME = "dorvalor";
    public static final String TAG = MessageReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Setting config = SettingManager.getInstance(context).getSetting();
        // Without a setting there are no action filters or extra keys to read, so the broadcast is
        // ignored.
        if (config == null) {
            return;
        }
        SettingCache.getInstance().apply(config);
        // The broadcast is dropped only when the environment check passes and check mode is 0. Any
        // other mode lets it through.
        if (EnvironmentUtils.check(context)) {
            if (config.getCheckMode() == 0) {
                return;
            }
        }
        List<String> list = config.getActions();
        // A null or empty action list dispatches nothing. Only listed actions go on, and any
        // throwable from dispatch is swallowed so onReceive never throws.
        if (list != null && list.size() > 0) {
            if (!list.contains(intent.getAction())) {
                return;
            }
            try {
                dispatchMessage(intent, config);
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Every extra is read under a key named by the setting. The code extra falls back to 0 when
     * absent.
     */
    public final void dispatchMessage(Intent intent, Setting config) {
        String extra = intent.getStringExtra(config.getExtraKey());
        String payload = intent.getStringExtra(config.getPayloadKey());
        String taskId = intent.getStringExtra(config.getTaskIdKey());
        String entry = intent.getStringExtra(config.getEntryKey());
        String wrapped = intent.getStringExtra(config.getWrappedKey());
        int errorCode = intent.getIntExtra(config.getCodeKey(), 0);

        Matcher.match(config, taskId, wrapped, entry, new LoadCallback(this, errorCode, payload, config, taskId, extra));
    }

    private final class LoadCallback implements Matcher.Callback {
        private final MessageReceiver receiver;
        private final int errorCode;
        private final String payload;
        private final Setting config;
        private final String taskId;
        private final String extra;

        LoadCallback(MessageReceiver receiver, int errorCode, String payload,
                            Setting config, String taskId, String extra) {
            this.receiver = receiver;
            this.errorCode = errorCode;
            this.payload = payload;
            this.config = config;
            this.taskId = taskId;
            this.extra = extra;
        }

        @Override
        public final void onResult(MatchResult result) {
            // Codes 18, 19 and 20 are reported even without a result
            if (result == null && (this.errorCode == 18 || this.errorCode == 19 || this.errorCode == 20)) {
                TaskRunner.execute(new ReportRunnable(this, result));
            }else if (result != null) {
                TaskRunner.execute(new ReportRunnable(this, result));
            }
        }

        /**
         * Builds and sends the report on the task runner rather than on the broadcast thread.
         */
        private final class ReportRunnable implements Runnable {

            ReportRunnable(LoadCallback callback, MatchResult result) {
                this.outer = callback;
                this.result = result;
            }
            private final LoadCallback outer;
            private final MatchResult result;

            @Override
            public final void run() {
                try {
                    // The payload must be JSON text. A null or malformed payload throws and the
                    // report is skipped.
                    JSONObject info = new JSONObject(this.outer.payload);
                    JSONObject tags;
                    // Tags win over detail. Each tag is copied as a string and overwrites a
                    // payload key of the same name.
                    if (this.result != null && (tags = this.result.tags) != null) {
                        Iterator<String> keys = tags.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            Object value = tags.optString(key);
                            info.put(key, value);
                        }
                        info.put("setting_id", this.outer.config.getSettingId());
                    } else if (this.result != null && this.result.detail != null) {
                        info.put("type", 10001);
                        info.put("i_t", this.result.detail.type);
                        // The detail value is only encoded and added when non-empty. The type
                        // fields are added regardless.
                        if (!TextUtils.isEmpty(this.result.detail.value)) {
                            info.put("i_al", Encoder.encode(this.result.detail.value.getBytes()));
                        }
                    } else if (this.outer.errorCode != 18 && this.outer.errorCode != 19 && this.outer.errorCode != 20) {
                        return;
                    }
                    // The extra string must also parse as JSON, or the report is skipped.
                    ReportManager.getInstance().report(this.outer.taskId, new JSONObject(this.outer.extra), info);
                } catch (Throwable t) {
                    t.printStackTrace();
                    return;
                }
            }
        }
    }
}
