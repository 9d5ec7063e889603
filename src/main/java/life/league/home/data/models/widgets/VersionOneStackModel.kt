/*
 * Models one stack widget read from JSON: wire values land in the "remote" constructor properties
 * and are exposed again through the BaseWidgetModel members.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter has a default, so missing JSON keys fall back to empty strings, an empty list or
 * default-built attribute and trait objects.
 */
@JsonClass(generateAdapter = true)
data class VersionOneStackModel(
    @Json(name = "id") val remoteId: String = "",
    @Json(name = "type") val remoteType: String = "",
    val module: String = "",
    @Json(name = "product_identifier") val remoteProductIdentifier: String = "",
    @Json(name = "attributes") val remoteAttributes: MasonryExtraSmallVerticalStackAttributes = MasonryExtraSmallVerticalStackAttributes(),
    @Json(name = "links") val remoteActions: List<MasonryWidgetActionsModel> = emptyList(),
    @Json(name = "traits") val remoteTraits: ExtraSmallStackTraits = ExtraSmallStackTraits(),

    ) : BaseWidgetModel {
    /**
     * Each override is stored once at construction, and the data class's equals and copy use only
     * the constructor values.
     */
    override val id: String = remoteId
    override val type: String = remoteType
    override val moduleKey: String = module
    override val productIdentifier: String = remoteProductIdentifier
    override val attributes: MasonryExtraSmallVerticalStackAttributes = remoteAttributes
    override val actions: List<MasonryWidgetActionsModel> = remoteActions
    override val traits: ExtraSmallStackTraits = remoteTraits
}
