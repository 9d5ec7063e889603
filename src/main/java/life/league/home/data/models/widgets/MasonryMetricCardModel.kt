/*
 * Describes one metric card widget read from JSON by Moshi, mapping each snake_case key to a
 * constructor property. Every key except id and type may be absent and then takes an empty or
 * default value.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryMetricCardModel(
    @Json(name = "id") val remoteId: String,
    @Json(name = "type") val remoteType: String,
    @Json(name = "module") val module: String = "",
    @Json(name = "product_identifier") val remoteProductIdentifier: String = "",
    @Json(name = "attributes") val remoteAttributes: MasonryMetricCardAttributes = MasonryMetricCardAttributes(),
    @Json(name = "traits") val remoteTraits: MasonryMetricCardTraits = MasonryMetricCardTraits(),
    @Json(name = "links") val remoteActions: List<MasonryWidgetActionsModel> = emptyList(),
) : BaseWidgetModel {
    /**
     * These BaseWidgetModel properties are set once from the constructor values; data class
     * equality covers only the constructor properties.
     */
    override val attributes: MasonryMetricCardAttributes = remoteAttributes
    override val traits: MasonryMetricCardTraits = remoteTraits
    override val id: String = remoteId
    override val type: String = remoteType
    override val moduleKey: String = module
    override val productIdentifier: String = remoteProductIdentifier
    override val actions: List<MasonryWidgetActionsModel> = remoteActions
}
