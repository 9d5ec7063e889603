/*
 * Holds a text answer and whether an answer is required, decoded by Moshi.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InputStringComponentAnswerAttributes(
    val answer: String,
    val required: Boolean
): ComponentAttribute
