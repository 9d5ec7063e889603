/*
 * Holds a success screen's title, image id, description, button text and button link, plus an
 * optional friction screen. Every property has a default, so a missing JSON key still yields an
 * instance.
 */
package life.league.health.model.profile

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class SuccessScreen(
    val title: String = "",
    @Json(name = "image_id") val imageId: String = "",
    var description: String = "",
    @Json(name = "button_text") val buttonText: String = "",
    @Json(name = "button_url") val buttonUrl: String = "",
    @Json(name = "friction_screen") val frictionScreen: FrictionScreen? = null
): Serializable
