/*
 * Holds one carousel widget read from JSON. Each wire key maps to a property with a remote prefix,
 * and the BaseWidgetModel overrides expose those properties under their interface names. Every
 * constructor parameter has a default, so a JSON object that lacks any key still builds a model.
 */
package life.league.home.data.models.widgets

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class VersionOneCarouselModel(
    @Json(name = "id") val remoteId: String = "",
    @Json(name = "type") val remoteType: String = "",
    val module: String = "",
    @Json(name = "product_identifier") val remoteProductIdentifier: String = "",
    @Json(name = "attributes") val remoteAttributes: MasonryVersionOneCarouselAttributes = MasonryVersionOneCarouselAttributes(),
    @Json(name = "links") val remoteActions: List<MasonryWidgetActionsModel> = emptyList()
) : BaseWidgetModel {
    override val id: String
        get() = remoteId
    override val type: String
        get() = remoteType
    override val moduleKey: String
        get() = module
    override val productIdentifier: String
        get() = remoteProductIdentifier
    override val attributes: MasonryVersionOneCarouselAttributes
        get() = remoteAttributes
    override val actions: List<MasonryWidgetActionsModel>
        get() = remoteActions
    /**
     * Traits are not part of the JSON. Each instance gets a fresh EmptyTraits, and the adapter
     * neither reads nor writes them.
     */
    override val traits: EmptyTraits = EmptyTraits()
}
