/*
 * Appends the value JSONObject.optString returns for the key, and returns the builder's entire
 * text.
 */
package life.league.authentication.core.api;

import org.json.JSONObject;

public final class JsonStringAppender {
    public static String appendOptString(JSONObject jsonObject, String key, StringBuilder sb) {
        // sb is mutated in place, so earlier contents stay in front of the appended value.
        sb.append(jsonObject.optString(key));
        return sb.toString();
    }
}
