/*
 * Holds an overlay's minimum and maximum durations and optional delay as read from JSON.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.domain.models.CompleteOverlay as DomainCompleteOverlay

@JsonClass(generateAdapter = true)
data class CompleteOverlay(
  val minDuration: Long,
  val maxDuration: Long,
  val delay: Long?
) {
  /**
   * Copies the values unchanged. It does not check that minDuration is at most maxDuration, and a
   * null delay stays null.
   */
  fun toDomain(): DomainCompleteOverlay {
    return DomainCompleteOverlay(
      minDuration = minDuration,
      maxDuration = maxDuration,
      delay = delay
    )
  }
}
