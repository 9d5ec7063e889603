/*
 * Holds a notification banner widget read from JSON and exposes it through BaseWidgetModel by
 * copying each constructor value into the matching override. Only id and type are required. The
 * other keys default to empty strings, attributes built from their own defaults, and an empty
 * action list.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryNotificationBannerModel(
    @Json(name = "id") val remoteId: String,
    @Json(name = "type") val remoteType: String,
    @Json(name = "module") val module: String = "",
    @Json(name = "product_identifier") val remoteProductIdentifier: String = "",
    @Json(name = "attributes") val remoteAttributes: MasonryNotificationBannerAttributes = MasonryNotificationBannerAttributes(),
    @Json(name = "links") val remoteActions: List<MasonryWidgetActionsModel> = emptyList()
) : BaseWidgetModel {
    override val id: String = remoteId
    override val type: String = remoteType
    override val moduleKey: String = module
    override val productIdentifier: String = remoteProductIdentifier
    override val attributes: MasonryNotificationBannerAttributes = remoteAttributes
    override val actions: List<MasonryWidgetActionsModel> = remoteActions
    /**
     * traits is not read from JSON; each instance gets a new EmptyTraits.
     */
    override val traits: EmptyTraits = EmptyTraits()

}
