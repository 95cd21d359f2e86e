// Small replacement of the receiver's SDK (report.ReportManager), written from MessageReceiver's
// calls: report() queues {"taskId","extra","info","time"} in memory, where getReports() reads it
// back, and logs it. No server is reached.
package report;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportManager {
    private static final String TAG = "ReportManager";
    private static final ReportManager INSTANCE = new ReportManager();

    private final List<JSONObject> reports = new ArrayList<>();

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public void report(String taskId, JSONObject extra, JSONObject info) {
        JSONObject report = new JSONObject();
        try {
            report.put("taskId", taskId == null ? JSONObject.NULL : taskId);
            report.put("extra", extra == null ? JSONObject.NULL : extra);
            report.put("info", info == null ? JSONObject.NULL : info);
            report.put("time", System.currentTimeMillis());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        synchronized (reports) {
            reports.add(report);
        }
        Log.i(TAG, "report " + report);
    }

    /** The queued reports, oldest first. */
    public List<JSONObject> getReports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }

    public void clear() {
        synchronized (reports) {
            reports.clear();
        }
    }
}
