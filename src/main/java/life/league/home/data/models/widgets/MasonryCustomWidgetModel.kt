/*
 * Carries one custom masonry widget as read from JSON: the module, product_identifier, attributes
 * and links keys map to constructor parameters that fall back to empty values, and the
 * BaseWidgetModel overrides expose those values.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryCustomWidgetModel(
    val remoteId: String,
    val remoteType: String,
    @Json(name = "module") val remoteModuleKey: String = "",
    @Json(name = "product_identifier") val remoteProductIdentifier: String = "",
    @Json(name = "attributes") val remoteAttributes: MasonryCustomWidgetAttributes = MasonryCustomWidgetAttributes(),
    @Json(name = "links") val remoteActions: List<MasonryWidgetActionsModel> = listOf(),
) : BaseWidgetModel {

    override val id: String = remoteId
    override val type: String = remoteType
    override val moduleKey: String = remoteModuleKey
    override val productIdentifier: String = remoteProductIdentifier
    override val attributes: MasonryCustomWidgetAttributes = remoteAttributes
    /**
     * Traits never come from JSON; each instance builds its own EmptyTraits.
     */
    override val traits: EmptyTraits = EmptyTraits()
    override val actions: List<MasonryWidgetActionsModel> = remoteActions
}
