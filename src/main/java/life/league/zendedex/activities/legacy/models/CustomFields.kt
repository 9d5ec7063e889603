/*
 * Holds an optional campaign mode, read from JSON key campaign_mode and null when absent.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CustomFields(
    @Json(name = "campaign_mode") val campaignMode: String? = null,
) : Serializable
