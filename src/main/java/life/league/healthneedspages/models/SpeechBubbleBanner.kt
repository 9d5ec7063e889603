/*
 * Banner data with a title, description, speech bubble and link. Every property has a default, so
 * JSON with missing keys still decodes.
 */
package life.league.healthneedspages.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class SpeechBubbleBanner(
    val title: String = "",
    val description: String = "",
    @Json(name = "speech_bubble_component")
    val speechBubble: SpeechBubbleComponent = SpeechBubbleComponent(),
    val link: Link = Link()
) : Serializable
