// Small replacement of the receiver's SDK (model.MatchResult), written from MessageReceiver's
// calls: either tags to copy into the report or a detail (type, value).
package model;

import org.json.JSONObject;

public class MatchResult {
    public JSONObject tags;
    public Detail detail;

    public MatchResult(JSONObject tags, Detail detail) {
        this.tags = tags;
        this.detail = detail;
    }

    public static class Detail {
        /** Any JSON value. */
        public Object type;
        public String value;

        public Detail(Object type, String value) {
            this.type = type;
            this.value = value;
        }
    }
}
