/*
 * Holds session credentials and user identity for Moshi's generated adapter; every property
 * defaults to null, and three use snake_case JSON keys.
 */
package life.league.networking.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthInfo(
    @Json(name = "session_id") val sessionId: String? = null,
    @Json(name = "device_token") val deviceToken: String? = null,
    val jwt: String? = null,
    val appVersion: String? = null,
    val pushToken: String? = null,
    val role: String? = null,
    @Json(name = "user_id") val userId: String? = null
)
