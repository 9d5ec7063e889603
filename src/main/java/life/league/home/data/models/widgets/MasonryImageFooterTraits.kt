/*
 * Holds the "mobile" traits of an image footer widget; when that key is missing from the JSON, the
 * value defaults to a fresh MasonryImageFooterMobileTraits.
 */
package life.league.home.data.models.widgets

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class MasonryImageFooterTraits constructor(
    @Json(name = "mobile") val mobileTraits: MasonryImageFooterMobileTraits = MasonryImageFooterMobileTraits()
) : MasonryWidgetRemoteTraits
