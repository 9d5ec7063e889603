package life.league.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter. A key missing from the JSON takes the default shown, so most string
 * fields fall back to an empty string and the flags to false. An explicit JSON null stays null for
 * the nullable properties, but the adapter throws for non-nullable ones such as name, type,
 * indicator and indicatorDescription.
 */
@JsonClass(generateAdapter = true)
data class WalletCardAction(
    @Json(name = "id")
    val id: String? = "",
    @Json(name = "name")
    val name: String = "",
    @Json(name = "title")
    val title: String? = "",
    @Json(name = "description")
    val description: String? = "",
    @Json(name = "url")
    val url: String? = "",
    @Json(name = "type")
    val type: String = "",
    @Json(name = "body")
    val body: String? = "",
    @Json(name = "primary")
    val primary: Boolean? = false,
    @Json(name = "android_intent")
    val androidIntent: String? = "",
    @Json(name = "system_type")
    val systemType: String? = "",
    @Json(name = "disabled")
    val disabled: Boolean? = false,
    @Json(name = "indicator")
    val indicator: Boolean = false,
    @Json(name = "indicator_description")
    val indicatorDescription: String = "",
    @Json(name = "banners")
    val bannersResponse: BannersResponse? = null,
    @Json(name = "icon_url")
    val iconUrl: String? = null,
    @Json(name = "unavailable_action")
    val unavailableActionResponse: UnavailableActionResponse? = null,
    @Json(name = "nav_icon")
    val navIconResponse: NavIconResponse? = null
) {
    /**
     * String constants exposed for callers; no property of this class reads them or uses them as a
     * default.
     */
    companion object {
        const val ACTION_TYPE_CONTENT = "content"
        const val ACTION_SYSTEM_TYPE_PROVIDER_SERVICES = "view_provider_services"
    }
}
