/*
 * Holds one extra-small visual widget as decoded from JSON, mapping wire keys such as
 * "product_identifier" and "links" to remote-prefixed constructor properties and exposing them
 * through BaseWidgetModel. Only id and type lack defaults; every other key may be absent and falls
 * back to an empty string, default attributes or traits, or an empty list.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryExtraSmallVisualModel(
    @Json(name = "id") val remoteId: String,
    @Json(name = "type") val remoteType: String,
    @Json(name = "module") val module: String = "",
    @Json(name = "product_identifier") val remoteProductIdentifier: String = "",
    @Json(name = "attributes") val remoteAttributes: MasonryExtraSmallVisualCardAttributes = MasonryExtraSmallVisualCardAttributes(),
    @Json(name = "traits") val remoteTraits: MasonryExtraSmallVisualTraits = MasonryExtraSmallVisualTraits(),
    @Json(name = "links") val remoteActions: List<MasonryWidgetActionsModel> = emptyList(),
) : BaseWidgetModel {
    /**
     * These overrides are assigned once at construction from the constructor values, so they
     * always equal the remote properties.
     */
    override val id: String = remoteId
    override val type: String = remoteType
    override val moduleKey: String = module
    override val productIdentifier: String = remoteProductIdentifier
    override val attributes: MasonryExtraSmallVisualCardAttributes = remoteAttributes
    override val actions: List<MasonryWidgetActionsModel> = remoteActions
    override val traits: MasonryExtraSmallVisualTraits = remoteTraits
}
