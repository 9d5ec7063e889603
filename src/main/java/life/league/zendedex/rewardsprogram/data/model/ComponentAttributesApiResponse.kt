/*
 * Holds a component's optional display attributes. Every field may be null, and absent keys parse
 * to null.
 */
package life.league.zendedex.rewardsprogram.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComponentAttributesApiResponse(
  val iconUrl: String?,
  val richText: String?,
  val title: String?,
  val type: String?,
  val text: String?,
  val name: String?,
  val logomark: String?,
  val logotype: String?,
)
