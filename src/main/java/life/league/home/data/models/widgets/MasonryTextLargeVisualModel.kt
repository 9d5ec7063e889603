/*
 * Holds the JSON fields of one large-visual text widget and exposes them through the
 * BaseWidgetModel properties, each override returning its matching constructor property. Only id
 * and type have no default, so a payload lacking the other keys still builds a model with empty
 * strings, default attributes and traits objects, and an empty actions list.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use MasonryTextLargeVisualModelJsonAdapter for this class
 * instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class MasonryTextLargeVisualModel(
    @Json(name = "id")
    val remoteId: String,
    @Json(name = "type")
    val remoteType: String,
    @Json(name = "module")
    val module: String = "",
    @Json(name = "product_identifier")
    val remoteProductIdentifier: String = "",
    @Json(name = "attributes")
    val remoteAttributes: MasonryTextLargeVisualAttributes = MasonryTextLargeVisualAttributes(),
    @Json(name = "traits")
    val remoteTraits: TextLargeVisualTraits = TextLargeVisualTraits(),
    @Json(name = "links")
    val remoteActions: List<MasonryWidgetActionsModel> = emptyList()
) : BaseWidgetModel {
    override val moduleKey: String
        get() = module

    override val id: String
        get() = remoteId

    override val type: String
        get() = remoteType

    override val productIdentifier: String
        get() = remoteProductIdentifier

    override val actions: List<MasonryWidgetActionsModel>
        get() = remoteActions

    override val attributes: MasonryTextLargeVisualAttributes
        get() = remoteAttributes

    override val traits: TextLargeVisualTraits
        get() = remoteTraits

}
