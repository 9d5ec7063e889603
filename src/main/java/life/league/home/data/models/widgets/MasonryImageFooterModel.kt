/*
 * Describes a masonry image-footer widget read from JSON, where id and type are required and the
 * other fields fall back to empty values or default attributes and traits.
 */
package life.league.home.data.models.widgets

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class MasonryImageFooterModel(
    @Json(name = "id") val remoteId: String,
    @Json(name = "type") val remoteType: String,
    @Json(name = "module") val module: String = "",
    @Json(name = "product_identifier") val remoteProductIdentifier: String = "",
    @Json(name = "attributes") val remoteAttributes: MasonryImageFooterAttributes = MasonryImageFooterAttributes(),
    @Json(name = "links") val remoteActions: List<MasonryWidgetActionsModel> = emptyList(),
    @Json(name = "traits") val remoteTraits: MasonryImageFooterTraits = MasonryImageFooterTraits(),
) : BaseWidgetModel {
    /**
     * Each BaseWidgetModel property exposes the matching JSON-mapped constructor value under the
     * interface's name, for example module becomes moduleKey.
     */
    override val id: String = remoteId
    override val type: String = remoteType
    override val moduleKey: String = module
    override val productIdentifier: String = remoteProductIdentifier
    override val attributes: MasonryImageFooterAttributes = remoteAttributes
    override val actions: List<MasonryWidgetActionsModel> = remoteActions
    override val traits: MasonryImageFooterTraits = remoteTraits
}
