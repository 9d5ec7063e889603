/*
 * Holds one device entry as read from and written to JSON. The annotations map each property to
 * its snake_case key, and defaults fill in keys the payload omits, so only type and display_name
 * are required.
 */
package life.league.devicescore.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable
import java.util.Date

import life.league.devicescontract.model.DeviceType

@JsonClass(generateAdapter = true)
data class Device(
    @Json(name = "type")
    val type: DeviceType,
    @Json(name = "display_name")
    val displayName: String,
    @Json(name = "logo_url")
    val logoUrl: String = "",
    @Json(name = "connected")
    val connected: Boolean = false,
    @Json(name = "connect_url")
    val connectUrl: String = "",
    @Json(name = "disconnect_url")
    val disconnectUrl: String = "",
    @Json(name = "last_synced_at")
    val lastSyncedAt: Date? = null,
    @Json(name = "connected_at")
    val connectedAt: Date? = null,
    @Transient var noDataAvailable: Boolean = false,
) : Serializable {
    /**
     * Fixes the Java serialization version. noDataAvailable is transient, so Java serialization
     * skips it, and Moshi neither reads nor writes it.
     */
    companion object {
        const val serialVersionUID: Long = 1L
    }
}
