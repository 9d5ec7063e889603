/*
 * Signs the user out or restarts the connection, and clears the cache first in both cases.
 */
package life.league.core.api

import life.league.networking.socket.API
import life.league.networking.socket.actions.disconnect
import life.league.networking.socket.actions.reconnect
import life.league.networking.socket.actions.sendData
import org.json.JSONException
import org.json.JSONObject

private const val TAG = "LeagueAPI_SignOut"

/**
 * With signOutNow, sign_out is sent with queue = false and then the socket disconnects. Otherwise
 * it reconnects, but only when no session refresh is in progress.
 */
fun API.signOut(signOutNow: Boolean) {
    clearCache()
    if (signOutNow) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("message_type", "sign_out")
        } catch (e: JSONException) {
            log.e(TAG, "Error building JSON in signOut", e)
            return
        }
        sendData(jsonObject.toString(), queue = false)
        disconnect()
    } else if (!refreshSessionInProgress) {
        reconnect()
    }
}
