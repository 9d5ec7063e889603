/*
 * Holds one carousel widget read from JSON, mapping the keys id, type, module, product_identifier,
 * attributes and links onto constructor properties, and exposes them through the BaseWidgetModel
 * overrides. Only id and type have no default.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryCarouselModel(
    @Json(name = "id")
    val remoteId: String,
    @Json(name = "type")
    val remoteType: String,
    @Json(name = "module")
    val remoteModuleKey: String = "",
    @Json(name = "product_identifier")
    val remoteProductIdentifier: String = "",
    @Json(name = "attributes")
    val remoteAttributes: MasonryCarouselAttributes = MasonryCarouselAttributes(),
    @Json(name = "links")
    val remoteActions: List<MasonryWidgetActionsModel> = emptyList()
) : BaseWidgetModel {
    override val id: String = remoteId
    override val type: String = remoteType
    override val moduleKey: String = remoteModuleKey
    override val productIdentifier: String = remoteProductIdentifier
    override val attributes: MasonryCarouselAttributes = remoteAttributes
    override val actions: List<MasonryWidgetActionsModel> = remoteActions
    /**
     * Traits are not read from JSON, so each instance gets a fresh EmptyTraits.
     */
    override val traits: EmptyTraits = EmptyTraits()
}
