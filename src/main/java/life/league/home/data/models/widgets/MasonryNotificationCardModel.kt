/*
 * Maps one notification-card widget from JSON onto the BaseWidgetModel interface. The id and type
 * keys have no defaults and must be present, while the other keys fall back to empty values. Each
 * override is copied from its JSON-backed property when the object is built, and traits is always
 * a new EmptyTraits.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryNotificationCardModel(
    @Json(name = "id")
    val remoteId: String,
    @Json(name = "type")
    val remoteType: String,
    @Json(name = "module")
    val module: String = "",
    @Json(name = "product_identifier")
    val remoteProductIdentifier: String = "",
    @Json(name = "attributes")
    val remoteAttributes: MasonryNotificationCardAttributes = MasonryNotificationCardAttributes(),
    @Json(name = "links")
    val remoteActions: List<MasonryWidgetActionsModel> = listOf(),
) : BaseWidgetModel {
    override val id: String = remoteId
    override val type: String = remoteType
    override val productIdentifier: String = remoteProductIdentifier
    override val moduleKey: String = module
    override val attributes: MasonryNotificationCardAttributes = remoteAttributes
    override val actions: List<MasonryWidgetActionsModel> = remoteActions
    override val traits: EmptyTraits = EmptyTraits()
}
