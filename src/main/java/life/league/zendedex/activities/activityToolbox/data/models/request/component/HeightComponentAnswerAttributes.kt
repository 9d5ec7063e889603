/*
 * Holds a height answer's payload: a nullable Float value, the unit it is expressed in, and
 * whether the answer is required.
 */
package life.league.zendedex.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.data.models.request.AnswerComponentAttributes

@JsonClass(generateAdapter = true)
data class HeightComponentAnswerAttributes(
    val answer: Float?,
    val unit: String,
    val required: Boolean
) : AnswerComponentAttributes
