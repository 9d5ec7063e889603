/*
 * Wraps an optional StatusBanner under the JSON key "status", which is null unless supplied.
 */
package life.league.wallet.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
class BannersResponse(
    @Json(name = "status") val status: StatusBanner? = null
)
