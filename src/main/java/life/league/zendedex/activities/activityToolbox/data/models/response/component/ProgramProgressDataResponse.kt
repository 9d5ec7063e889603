/*
 * Carries the attributes of a progress component. title, goal, currentProgress, progressPercentage
 * and deeplink are required, while the dates and unit default to null.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramProgressDataResponse(
  val title: String,
  val goal: Int,
  val currentProgress: Int,
  val progressPercentage: Int,
  val deeplink: String,
  val startDate: String? = null,
  val endDate: String? = null,
  val unit: String? = null
) : ComponentAttribute
