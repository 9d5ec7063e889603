/*
 * Holds one icon alignment string, read from "icon_alignment"; it is empty when the key is absent.
 */
package life.league.home.data.models.widgets

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class ExtraSmallStackMobileTraits(

    @Json(name = "icon_alignment")
    val iconAlignment: String = ""

)
