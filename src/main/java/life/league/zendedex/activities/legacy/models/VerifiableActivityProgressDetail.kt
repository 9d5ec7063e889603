/*
 * Carries a progress reading toward a goal, parsed from snake_case JSON keys, and derives from it
 * a device data type and a display unit.
 */
package life.league.zendedex.activities.legacy.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.devicescontract.model.DevicesDataType
import life.league.devicescontract.model.getDevicesDataTypeFromString
import java.io.Serializable

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class VerifiableActivityProgressDetail(
    @Json(name = "current_progress")val currentProgress: Float = 0f,
    @Json(name = "goal_total")val grandTotal: Float = 0f,
    @Json(name = "data_type")val dataTypeString: String? = null,
    val unit: String = "",
    @Json(name = "last_updated")val lastUpdated: String = "",
    @Json(name = "error_receiving_data")val errorReceivingData: Boolean?,
) : Serializable {
    /**
     * Null when no data type string was received; otherwise it is resolved anew on each access.
     */
    val dataType: DevicesDataType?
        get() = this.dataTypeString?.let {
            getDevicesDataTypeFromString(it)
        }

    /**
     * A unit of "count" yields an empty string, so "km" stays "km" but a count goal shows no unit.
     */
    val goalUnit: String
        get() = when (unit) {
            "count" -> {
                ""
            }
            else -> {
                unit
            }
        }
}
