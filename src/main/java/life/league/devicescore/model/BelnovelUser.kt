/*
 * Describes one user record as JSON, mapping each snake_case key to a property; every property
 * except leagueConsentGiven has a default, so a missing key falls back to that value.
 */
package life.league.devicescore.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks up BelnovelUserJsonAdapter in this package and uses it for
 * this class.
 */
@JsonClass(generateAdapter = true)
data class BelnovelUser(
    @Json(name = "belnovel_user_id")
    val belnovelUserId: String = "",

    @Json(name = "mobile_token")
    val mobileToken: String = "",

    @Json(name = "league_consent_given")
    val leagueConsentGiven: Boolean,

    @Json(name = "available_devices")
    val availableDevices: List<Device>? = mutableListOf(),

    @Json(name = "bluetooth_devices")
    val peripheralDeviceDetails: List<PeripheralDeviceDetails> = mutableListOf(),

    @Json(name = "created_at")
    val createdAt: String = "",

    @Json(name = "updated_at")
    val updatedAt: String = ""
)
