/*
 * Wraps an answer payload under a single data field for serialization.
 */
package life.league.zendedex.activities.activityToolbox.data.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityToolboxAnswerRequest(
    val data: InputComponentAnswer,
)
