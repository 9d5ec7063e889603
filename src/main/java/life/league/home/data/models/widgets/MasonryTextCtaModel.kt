/*
 * Holds one masonry text call-to-action widget read from JSON and exposes its values through the
 * BaseWidgetModel properties. Only id and type are required; missing module, product identifier,
 * attributes, traits or links fall back to empty defaults.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryTextCtaModel(
    @Json(name = "id") val remoteId: String,
    @Json(name = "type") val remoteType: String,
    @Json(name = "module") val module: String = "",
    @Json(name = "product_identifier") val remoteProductIdentifier: String = "",
    @Json(name = "attributes") val remoteAttributes: MasonryTextCtaAttributes = MasonryTextCtaAttributes(),
    @Json(name = "traits") val remoteTraits: MasonryCtaTraits = MasonryCtaTraits(),
    @Json(name = "links") val remoteActions: List<MasonryWidgetActionsModel> = emptyList(),
) : BaseWidgetModel {

    /**
     * Each override is a field set once from its constructor parameter, so it always equals that
     * parameter for the object's lifetime.
     */
    override val id: String = remoteId

    override val type: String = remoteType

    override val moduleKey: String = module

    override val productIdentifier: String = remoteProductIdentifier

    override val attributes: MasonryTextCtaAttributes = remoteAttributes

    override val actions: List<MasonryWidgetActionsModel> = remoteActions

    override val traits: MasonryCtaTraits = remoteTraits
}
