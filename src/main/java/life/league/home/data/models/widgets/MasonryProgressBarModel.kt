/*
 * Describes a progress-bar widget parsed from JSON and exposes it through BaseWidgetModel by
 * forwarding each constructor property to an overriding property. Only id and type are required.
 * The other properties fall back to empty values or to default attribute and trait objects.
 */
package life.league.home.data.models.widgets

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class MasonryProgressBarModel(
    @Json(name = "id") val remoteId: String,
    @Json(name = "type") val remoteType: String,
    @Json(name = "module") val module: String = "",
    @Json(name = "product_identifier") val remoteProductIdentifier: String = "",
    @Json(name = "attributes") val remoteAttributes: MasonryProgressBarAttributes = MasonryProgressBarAttributes(),
    @Json(name = "traits") val remoteTraits: MasonryProgressBarTraits = MasonryProgressBarTraits(),
    @Json(name = "links") val remoteActions: List<MasonryWidgetActionsModel> = emptyList(),
) : BaseWidgetModel {
    /**
     * These overrides are declared in the class body, so the data class equals, hashCode and copy
     * ignore them and compare only the constructor properties.
     */
    override val id: String = remoteId
    override val type: String = remoteType
    override val moduleKey: String get() = module
    override val productIdentifier: String = remoteProductIdentifier
    override val attributes: MasonryProgressBarAttributes = remoteAttributes
    override val actions: List<MasonryWidgetActionsModel> = remoteActions
    override val traits: MasonryProgressBarTraits = remoteTraits
}
