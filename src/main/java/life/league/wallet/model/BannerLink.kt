/*
 * Holds link text and a url, each defaulting to an empty string.
 */
package life.league.wallet.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
class BannerLink(
    @Json(name = "text") val text: String = "",
    @Json(name = "url") val url: String = ""
)
