/*
 * Moshi-parsed list of option strings tied to one DevicesDataType, read from the unitType and
 * options keys, both required.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.devicescontract.model.DevicesDataType

@JsonClass(generateAdapter = true)
data class UnitOptionResponse(
    @Json(name = "unitType") val unitType: DevicesDataType,
    @Json(name = "options") val options: List<String>,
)
