/*
 * Holds one hero-banner widget as decoded from JSON by Moshi and exposes it through
 * BaseWidgetModel, whose properties copy the constructor values once at construction.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id and type are required; the other five fields fall back to empty values when absent from
 * the JSON.
 */
@JsonClass(generateAdapter = true)
data class MasonryHeroBannerModel(
  @Json(name = "id") val remoteId: String,
  @Json(name = "type") val remoteType: String,
  @Json(name = "module") val module: String = "",
  @Json(name = "product_identifier") val remoteProductIdentifier: String = "",
  @Json(name = "attributes") val remoteAttributes: MasonryHeroBannerAttributes = MasonryHeroBannerAttributes(),
  @Json(name = "traits") val remoteTraits: HeroBannerTraits = HeroBannerTraits(),
  @Json(name = "links") val remoteActions: List<MasonryWidgetActionsModel> = emptyList(),
) : BaseWidgetModel {
  // Widget-model view of the serialized fields
  override val id: String = remoteId
  override val type: String = remoteType
  override val moduleKey: String = module
  override val productIdentifier: String = remoteProductIdentifier
  override val attributes: MasonryHeroBannerAttributes = remoteAttributes
  override val traits: HeroBannerTraits = remoteTraits
  override val actions: List<MasonryWidgetActionsModel> = remoteActions
}
