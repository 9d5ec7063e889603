/*
 * Wraps the landing entries under the JSON key "data", defaulting to an empty list when the key is
 * absent.
 */
package life.league.carecollections.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CareCollectionsLandingResponse(
    @Json(name = "data") public val data: List<CareCollectionsLandingDataResponse> = emptyList(),
)
