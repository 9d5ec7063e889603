/*
 * Attributes of a weight answer: the value as a nullable float, its unit string and the required
 * flag.
 */
package life.league.zendedex.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.data.models.request.AnswerComponentAttributes

@JsonClass(generateAdapter = true)
data class WeightComponentAnswerAttributes(
  val answer: Float?,
  val unit: String,
  val required: Boolean
): AnswerComponentAttributes
