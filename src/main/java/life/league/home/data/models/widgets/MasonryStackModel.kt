/*
 * Describes a masonry stack widget decoded from JSON and exposes it through BaseWidgetModel. Every
 * field except id and type has a default, so an absent key yields an empty string, a default
 * attributes object or an empty list.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryStackModel(
  @Json(name = "id")
  val remoteId: String,
  @Json(name = "type")
  val remoteType: String,
  @Json(name = "module")
  val module: String = "",
  @Json(name = "product_identifier")
  val remoteProductIdentifier: String = "",
  @Json(name = "attributes")
  val remoteAttributes: MasonryStackAttributes = MasonryStackAttributes(),
  @Json(name = "links")
  val remoteActions: List<MasonryWidgetActionsModel> = emptyList()
) : BaseWidgetModel {

  override val id: String = remoteId

  override val type: String = remoteType

  override val moduleKey: String = module

  override val productIdentifier: String = remoteProductIdentifier

  override val attributes: MasonryStackAttributes = remoteAttributes

  override val actions: List<MasonryWidgetActionsModel> = remoteActions

  /**
   * A new EmptyTraits is created for each instance, and no JSON key feeds it.
   */
  override val traits: EmptyTraits = EmptyTraits()
}
