/*
 * Holds one small text-visual widget as read from JSON, mapping keys such as product_identifier to
 * remote-prefixed constructor properties and exposing them through the BaseWidgetModel overrides.
 * Only id and type lack defaults; the other five fall back to empty strings, an empty list or
 * default attribute and trait objects.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryTextSmallVisualModel(
    @Json(name = "id")
    val remoteId: String,
    @Json(name = "type")
    val remoteType: String,
    @Json(name = "module")
    val module: String = "",
    @Json(name = "product_identifier")
    val remoteProductIdentifier: String = "",
    @Json(name = "attributes")
    val remoteAttributes: MasonryTextSmallVisualAttributes = MasonryTextSmallVisualAttributes(),
    @Json(name = "traits")
    val remoteTraits: TextSmallVisualTraits = TextSmallVisualTraits(),
    @Json(name = "links")
    val remoteActions: List<MasonryWidgetActionsModel> = emptyList()
) : BaseWidgetModel {
    /**
     * Each override is a stored copy of its constructor value, taken once when the object is
     * built.
     */
    override val id: String = remoteId
    override val type: String = remoteType
    override val moduleKey: String = module
    override val productIdentifier: String = remoteProductIdentifier
    override val attributes: MasonryTextSmallVisualAttributes = remoteAttributes
    override val actions: List<MasonryWidgetActionsModel> = remoteActions
    override val traits: TextSmallVisualTraits = remoteTraits
}
