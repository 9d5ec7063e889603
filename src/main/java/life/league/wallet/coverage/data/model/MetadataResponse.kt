/*
 * Describes the response's metadata with description, title and icon strings, each defaulting to
 * an empty string when its JSON key is absent.
 */
package life.league.wallet.coverage.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class MetadataResponse(
    @Json(name = "description") val description: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "icon") val icon: String = "",
)
