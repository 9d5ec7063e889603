/*
 * Wraps the program enrollment payload under a top-level "data" key for Moshi serialization.
 */
package life.league.zendedex.campaignoverview.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramEnrollRequest(
    @Json(name = "data")
    val data: ProgramEnrollRequestData
)
