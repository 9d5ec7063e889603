/*
 * Holds four nullable strings for a badge: body, image, alt text and background colour.
 */
package life.league.zendedex.experience.data.models.response

data class BadgeResponse(
  val body: String?,
  val image: String?,
  val imageAltText: String?,
  val badgeBackgroundColor: String?
)
