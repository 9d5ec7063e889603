/*
 * Pairs a component's required type name with its required attribute block.
 */
package life.league.zendedex.rewardsprogram.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComponentApiResponse(
  val componentAttributes: ComponentAttributesApiResponse,
  val componentType: String,
)
