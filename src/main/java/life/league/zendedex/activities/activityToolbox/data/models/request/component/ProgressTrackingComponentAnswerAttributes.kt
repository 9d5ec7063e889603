/*
 * Holds the unit string and the integer current progress that are sent as the attributes of a
 * progress tracking answer.
 */
package life.league.zendedex.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.data.models.request.AnswerComponentAttributes

@JsonClass(generateAdapter = true)
data class ProgressTrackingComponentAnswerAttributes(
    val unit: String,
    val currentProgress: Int
) : AnswerComponentAttributes
