/*
 * Maps the JSON call to action's text, url and altText onto the domain model, with any missing
 * field defaulting to an empty string.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.domain.models.CallToAction as DomainCallToAction

@JsonClass(generateAdapter = true)
data class CallToAction(
  val text: String = "",
  val url: String = "",
  val altText: String = ""
){
  /**
   * Copies each field one to one, and empty strings pass through unchanged.
   */
  internal fun toDomain(): DomainCallToAction {
    return DomainCallToAction(
      text = text,
      url = url,
      altText = altText
    )
  }
}
