// Part of the backend replacement (stubs/src/backend): the socket messages of part platform,
// connecting, signing in and the user's profile.
package backend.messages

import android.util.Base64
import backend.SocketHandler
import backend.SocketMessages
import backend.SocketReply
import java.util.UUID
import org.json.JSONObject

object PlatformMessages : SocketMessages {

    override val handlers = mapOf(
        // The connection's time zone, platform, version, tenant and locale are kept for the session.
        "configure_connection" to SocketHandler(requiresAuth = false) { info, session, _ ->
            session.configured = info
            SocketReply(JSONObject())
        },
        // A JWT signs the session in as its subject; one past its expiry ("exp") is refused.
        "authenticate_jwt" to SocketHandler(requiresAuth = false) { info, session, store ->
            val claims = claimsOf(info.optString("jwt"))
            val userId = claims?.optString("sub")?.ifEmpty { null }
                ?: return@SocketHandler SocketReply.fail("unauthorized", "Invalid token")
            if (claims.has("exp") && claims.getLong("exp") <= System.currentTimeMillis() / 1000) {
                return@SocketHandler SocketReply.fail("unauthorized", "Token expired")
            }
            session.userId = userId
            val deviceToken = UUID.randomUUID().toString()
            store.records["device:$deviceToken"] = JSONObject().put("user_id", userId)
            SocketReply(
                JSONObject().put("user_id", userId).put("session_id", UUID.randomUUID().toString())
                    .put("device_token", deviceToken)
            )
        },
        // A device token handed out at an earlier sign-in signs the session in again.
        "authenticate_device" to SocketHandler(requiresAuth = false) { info, session, store ->
            val userId = store.records["device:" + info.optString("device_token")]?.optString("user_id")
                ?: return@SocketHandler SocketReply.fail("unauthorized", "Unknown device")
            session.userId = userId
            SocketReply(JSONObject().put("user_id", userId).put("session_id", UUID.randomUUID().toString()))
        },
        "set_user_profile" to SocketHandler { info, session, store ->
            val profile = store.records.getOrPut("user_profile:${session.userId}") { JSONObject() }
            info.keys().forEach { profile.put(it, info.get(it)) }
            // The change is pushed as user_profile_set, on which the app drops its cached profile.
            val kept = JSONObject(profile.toString())
            session.pushes += JSONObject().put("message_type", "user_profile_set").put("info", kept)
            SocketReply(kept)
        },
        // What set_user_profile keeps are the member's profile fields: the reply carries them under
        // "user_profile", where the app's UserJson reads them, beside the member's user_id.
        "get_user_profile" to SocketHandler { _, session, store ->
            val profile = JSONObject((store.records["user_profile:${session.userId}"] ?: JSONObject()).toString())
            SocketReply(JSONObject().put("user_id", session.userId).put("user_profile", profile))
        },
        // The member's acceptance of the terms (their version, with the time) is kept in the profile,
        // as the profile's member_terms_and_conditions.
        "accept_member_terms" to SocketHandler { info, session, store ->
            val profile = store.records.getOrPut("user_profile:${session.userId}") { JSONObject() }
            profile.put("member_terms_and_conditions", JSONObject().put("version", info.optString("version"))
                .put("date_accepted", java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString()))
            SocketReply(JSONObject())
        },
        // The member's backend feature flags (name to on/off), as kept under "user_flags:<user id>".
        "get_user_feature_flags" to SocketHandler { _, session, store ->
            val flags = JSONObject((store.records["user_flags:${session.userId}"] ?: JSONObject()).toString())
            SocketReply(JSONObject().put("user_flags", flags))
        },
        // Phone verification: a five-digit code is "sent" to the phone (kept under "verification_code:<code>"
        // with the phone number and, for a change, the signed-in member asking for it).
        "request_device_auth" to SocketHandler(requiresAuth = false) { info, _, store ->
            SocketReply(JSONObject().put("sent", sendCode(info, null, store)))
        },
        "request_phone_number_change" to SocketHandler { info, session, store ->
            SocketReply(JSONObject().put("sent", sendCode(info, session.userId, store)))
        },
        // The code sent by request_device_auth signs the session in as the member holding that phone number.
        "authorize_device" to SocketHandler(requiresAuth = false) { info, session, store ->
            val sent = store.records.remove("verification_code:" + info.optString("device_authorization_code"))
            val userId = sent?.let { store.records["phone:" + it.optString("phone")]?.optString("user_id") }
                ?: return@SocketHandler SocketReply.fail("invalid_code", "Invalid verification code")
            session.userId = userId
            val deviceToken = UUID.randomUUID().toString()
            store.records["device:$deviceToken"] = JSONObject().put("user_id", userId)
            SocketReply(JSONObject().put("user_id", userId).put("session_id", UUID.randomUUID().toString()).put("device_token", deviceToken))
        },
        // The code sent by request_phone_number_change makes that phone number the member's.
        "confirm_phone_number_change" to SocketHandler { info, session, store ->
            val sent = store.records["verification_code:" + info.optString("device_authorization_code")]
                ?.takeIf { it.optString("user_id") == session.userId }
                ?: return@SocketHandler SocketReply.fail("invalid_code", "Invalid verification code")
            store.records.remove("verification_code:" + info.optString("device_authorization_code"))
            store.records["phone:" + sent.optString("phone")] = JSONObject().put("user_id", session.userId)
            SocketReply(JSONObject().put("user_id", session.userId).put("session_id", UUID.randomUUID().toString()))
        },
    )

    /** Keeps a new five-digit code for the phone number in [info] (and the member changing to it); returns the phone. */
    private fun sendCode(info: JSONObject, userId: String?, store: backend.BackendStore): String {
        val phone = "+" + info.optString("country_code") + " " + info.optString("phone_number")
        val code = (10000 + java.security.SecureRandom().nextInt(90000)).toString()
        store.records["verification_code:$code"] = JSONObject().put("phone", phone).put("by_call", info.optBoolean("is_resend")).apply { userId?.let { put("user_id", it) } }
        return phone
    }

    /** The claims of a JWT's payload, or null when the token is not one. */
    private fun claimsOf(jwt: String): JSONObject? = runCatching {
        val payload = jwt.split(".")[1]
        JSONObject(String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)))
    }.getOrNull()
}
