/*
 * Implements MasonryWidgetRemoteTraits with one "mobile" object. When that key is absent, mobile
 * defaults to ExtraSmallStackMobileTraits(), whose alignment is empty.
 */
package life.league.home.data.models.widgets

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class ExtraSmallStackTraits(

    @Json(name = "mobile")
    val mobile: ExtraSmallStackMobileTraits = ExtraSmallStackMobileTraits()

) : MasonryWidgetRemoteTraits
