/*
 * Wraps an optional list of CareProviderResponse items read from the JSON "data" key.
 */
package life.league.carehome.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CareProvidersDataResponse(
    @Json(name = "data") val data: List<CareProviderResponse>? = null
)
