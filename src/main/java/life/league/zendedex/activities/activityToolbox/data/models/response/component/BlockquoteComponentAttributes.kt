package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass

/**
 * text is non-nullable, so the JSON must supply it as a string.
 */
@JsonClass(generateAdapter = true)
data class BlockquoteComponentAttributes(
    val text: String
): ComponentAttribute
