/*
 * Holds speech-bubble text plus a profile image id and profile name, each defaulting to "". @Json
 * maps the two snake_case keys.
 */
package life.league.health.model.profile

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
class SpeechBubbleComponent(
    val text: String = "",
    @Json(name = "profile_image_id")
    val profileImageId: String = "",
    @Json(name = "profile_name")
    val profileName: String = ""
): Serializable
