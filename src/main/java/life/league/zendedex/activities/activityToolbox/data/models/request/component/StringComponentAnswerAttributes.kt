/*
 * Holds the entered text and whether the input was required, as the attributes of a
 * StringComponentAnswer.
 */
package life.league.zendedex.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.data.models.request.AnswerComponentAttributes

@JsonClass(generateAdapter = true)
data class StringComponentAnswerAttributes(
  val answer: String,
  val required: Boolean
) : AnswerComponentAttributes
