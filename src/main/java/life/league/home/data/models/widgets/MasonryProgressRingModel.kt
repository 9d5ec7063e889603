/*
 * Holds one progress ring widget decoded by a Moshi generated adapter. Only id and type are
 * required. A missing module or product_identifier becomes an empty string, missing links become
 * an empty list, and missing attributes or traits use their no-argument defaults.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryProgressRingModel(
  @Json(name = "id") val remoteId: String,
  @Json(name = "type") val remoteType: String,
  @Json(name = "module") val module: String = "",
  @Json(name = "product_identifier") val remoteProductIdentifier: String = "",
  @Json(name = "attributes") val remoteAttributes: MasonryProgressRingAttributes =
    MasonryProgressRingAttributes(),
  @Json(name = "links") val remoteActions: List<MasonryWidgetActionsModel> = emptyList(),
  @Json(name = "traits") val remoteTraits: MasonryProgressRingTraits =
    MasonryProgressRingTraits(),
) : BaseWidgetModel {
  /**
   * Each BaseWidgetModel override is assigned once from the matching constructor value when the
   * object is built.
   */
  override val id: String = remoteId
  override val type: String = remoteType
  override val moduleKey: String = module
  override val productIdentifier: String = remoteProductIdentifier
  override val attributes: MasonryProgressRingAttributes = remoteAttributes
  override val actions: List<MasonryWidgetActionsModel> = remoteActions
  override val traits: MasonryProgressRingTraits = remoteTraits
}
