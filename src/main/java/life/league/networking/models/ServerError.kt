/*
 * Reads code, message and reason from an error object, giving empty strings when the object or a
 * key is missing; constants name three codes.
 */
package life.league.networking.models

import org.json.JSONObject

class ServerError(json: JSONObject? = null) {
    val code: String = json?.optString("code") ?: ""
    val message: String = json?.optString("message") ?: ""
    val reason: String = json?.optString("reason") ?: ""

    companion object {
        const val CODE_UNAUTHORIZED = "unauthorized"
        const val CODE_SIGNED_OUT = "signed_out"
        const val CODE_TOKEN_EXPIRED = "token_expired"
    }
}
