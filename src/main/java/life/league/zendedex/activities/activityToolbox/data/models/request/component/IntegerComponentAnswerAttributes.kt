/*
 * Request attributes for an integer answer. The answer may be null, but unit and required must
 * always be present.
 */
package life.league.zendedex.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.data.models.request.AnswerComponentAttributes

@JsonClass(generateAdapter = true)
data class IntegerComponentAnswerAttributes(
    val answer: Int?,
    val unit: String,
    val required: Boolean
) : AnswerComponentAttributes
