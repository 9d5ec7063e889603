/*
 * Holds one two-up card widget as parsed from JSON, with defaults for every field except id and
 * type, and exposes it through BaseWidgetModel.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryTwoUpCardModel(
    @Json(name = "id")
    val remoteId: String,
    @Json(name = "type")
    val remoteType: String,
    @Json(name = "module")
    val module: String = "",
    @Json(name = "product_identifier")
    val remoteProductIdentifier: String = "",
    @Json(name = "attributes")
    val remoteAttributes: MasonryTwoUpCardAttributes = MasonryTwoUpCardAttributes(),
    @Json(name = "links")
    val remoteActions: List<MasonryWidgetActionsModel> = emptyList()
) : BaseWidgetModel {
    /**
     * These overrides copy constructor values at construction and are not part of equals, hashCode
     * or toString; traits is always a fresh EmptyTraits.
     */
    override val id: String = remoteId
    override val type: String = remoteType
    override val moduleKey: String = module
    override val productIdentifier: String = remoteProductIdentifier
    override val attributes: MasonryTwoUpCardAttributes = remoteAttributes
    override val actions: List<MasonryWidgetActionsModel> = remoteActions
    override val traits: EmptyTraits = EmptyTraits()
}
