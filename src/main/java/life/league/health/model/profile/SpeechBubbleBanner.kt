/*
 * Holds a banner's title, description, nested speech-bubble component and link. Each defaults to
 * "" or a no-argument instance, so JSON lacking any key still builds one.
 */
package life.league.health.model.profile

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import life.league.healthneedspages.models.Link

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
class SpeechBubbleBanner(
    val title: String = "",
    val description: String = "",
    @Json(name = "speech_bubble_component")
    val speechBubble: SpeechBubbleComponent = SpeechBubbleComponent(),
    val link: Link = Link()
): Serializable
