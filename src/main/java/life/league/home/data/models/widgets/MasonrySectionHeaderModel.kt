/*
 * Holds one section header widget read from JSON and maps the keys id, type, module,
 * product_identifier, attributes and links onto constructor fields. It republishes those fields
 * through the BaseWidgetModel properties, and every field except id and type has an empty default.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonrySectionHeaderModel(
    @Json(name = "id") val remoteId: String,
    @Json(name = "type") val remoteType: String,
    @Json(name = "module") val module: String = "",
    @Json(name = "product_identifier") val remoteProductIdentifier: String = "",
    @Json(name = "attributes") val remoteAttributes: MasonrySectionHeaderAttributes = MasonrySectionHeaderAttributes(),
    @Json(name = "links") val remoteActions: List<MasonryWidgetActionsModel> = emptyList()
) : BaseWidgetModel {
    /**
     * These overrides copy the constructor values once, at construction, so they always match the
     * remote fields.
     */
    override val id: String = remoteId
    override val type: String = remoteType
    override val moduleKey: String = module
    override val productIdentifier: String = remoteProductIdentifier
    override val attributes: MasonrySectionHeaderAttributes = remoteAttributes
    override val actions: List<MasonryWidgetActionsModel> = remoteActions
    /**
     * Traits are not read from JSON; each instance gets a new EmptyTraits.
     */
    override val traits: EmptyTraits = EmptyTraits()
}
