package life.league.networking.socket

import org.json.JSONObject

object MessageUtil {

    /**
     * Convenience method for creating a socket message Json.
     *
     * @param messageType The messageType to create
     * @param params Optional additional parameters that will be added into an "info"
     * field of the Json
     * @return The final Json object
     */
    @Suppress("LABEL_NAME_CLASH", "unused")
    public fun createSocketMessage(messageType: String, params: Map<String, Any>? = null): JSONObject {
        return JSONObject().apply {
            // message_type is always set; info is added only for a non-null params map.
            put("message_type", messageType)
            params?.run {
                // The map is converted with JSONObject(Map), so its values are wrapped by
                // JSONObject's rules.
                put("info", JSONObject(params))
            }
        }
    }

    /**
     * Convenience method for creating a socket message Json.
     *
     * @param messageType The messageType to create
     * @param info Optional [JSONObject] containing the info data that will be added into
     * an "info" field of the Json
     * @return The final Json object
     */
    @Suppress("SameParameterValue")
    public fun createSocketMessage(messageType: String, info: JSONObject? = null): JSONObject {
        return JSONObject().apply {
            put("message_type", messageType)
            info?.run {
                // this@apply targets the outer message, since a bare put inside run would go to
                // info itself.
                this@apply.put("info", info)
            }
        }
    }
}
