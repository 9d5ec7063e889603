// Part of the backend replacement (stubs/src/backend): the socket messages of part
// dashboard-devices (life/league/devices/api): the member's health-data aggregator account, its
// consent, the device catalogue and disconnecting a device.
//
// Kept per user in the store: "belnovel_user:<user>" (belnovel_user_id, mobile_token,
// league_consent_given, available_devices: each with type, display_name, connected, ...,
// bluetooth_devices) and "devices:<user>" (featured_lists and favourite_lists, each with devices
// and bluetooth). A member the backend holds nothing for has an account without consent or
// devices.
package backend.messages

import backend.BackendStore
import backend.SocketHandler
import backend.SocketMessages
import backend.SocketReply
import org.json.JSONArray
import org.json.JSONObject

object DashboardDevicesMessages : SocketMessages {

    override val handlers = mapOf(
        "get_belnovel_user" to SocketHandler(true) { _, session, store ->
            SocketReply(userOf(store, session.userId))
        },
        // Consent to share health data: kept on the member's account.
        "set_wearables_consent" to SocketHandler(true) { _, session, store ->
            val user = userOf(store, session.userId).put("league_consent_given", true)
            store.records["belnovel_user:${session.userId}"] = user
            SocketReply(JSONObject().put("updated", true))
        },
        "get_devices" to SocketHandler(true) { _, session, store ->
            val kept = store.records["devices:${session.userId}"] ?: JSONObject()
            fun list(key: String) = kept.optJSONObject(key)
                ?: JSONObject().put("devices", JSONArray()).put("bluetooth", JSONArray())
            SocketReply(JSONObject().put("featured_lists", list("featured_lists")).put("favourite_lists", list("favourite_lists")))
        },
        // Each sent device (a type) is no longer connected; answers the account's devices.
        "disconnect_wearable_device" to SocketHandler(true) { info, session, store ->
            val sent = info.optJSONArray("devices") ?: JSONArray()
            val types = (0 until sent.length()).map { sent.getString(it) }.toSet()
            val user = userOf(store, session.userId)
            val devices = user.optJSONArray("available_devices") ?: JSONArray()
            (0 until devices.length()).map { devices.getJSONObject(it) }
                .filter { it.optString("type") in types }
                .forEach { it.put("connected", false) }
            store.records["belnovel_user:${session.userId}"] = user
            SocketReply(JSONObject().put("devices", devices))
        },
        // Data is received, for each asked data point, from every device the consenting member
        // has connected.
        "get_wearables_consent_for_data_points" to SocketHandler(true) { info, session, store ->
            val asked = info.optJSONArray("data_points") ?: JSONArray()
            val user = userOf(store, session.userId)
            val receiving = JSONObject()
            val devices = user.optJSONArray("available_devices") ?: JSONArray()
            if (user.optBoolean("league_consent_given")) {
                (0 until devices.length()).map { devices.getJSONObject(it) }
                    .filter { it.optBoolean("connected") }
                    .forEach { device ->
                        receiving.put(device.optString("type"), JSONObject().apply {
                            (0 until asked.length()).forEach { put(asked.getString(it), true) }
                        })
                    }
            }
            SocketReply(JSONObject().put("receiving_data_v2", receiving))
        },
    )

    private fun userOf(store: BackendStore, userId: String?): JSONObject =
        store.records["belnovel_user:$userId"] ?: JSONObject()
            .put("belnovel_user_id", "").put("mobile_token", "")
            .put("league_consent_given", false)
            .put("available_devices", JSONArray()).put("bluetooth_devices", JSONArray())
}
