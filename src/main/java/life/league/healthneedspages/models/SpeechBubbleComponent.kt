/*
 * Speech bubble content: text, a profile image id and a profile name, each defaulting to empty and
 * mapped from snake_case keys.
 */
package life.league.healthneedspages.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class SpeechBubbleComponent(
    val text: String = "",
    @Json(name = "profile_image_id")
    val profileImageId: String = "",
    @Json(name = "profile_name")
    val profileName: String = ""
) : Serializable
