/*
 * Holds one card action read from JSON by Moshi, mapping snake_case keys such as android_intent to
 * Kotlin properties and nesting the banner, unavailable-action and nav-icon payloads.
 */
package life.league.benefits.presentation.ordernewcard.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.wallet.model.UnavailableActionResponse

/**
 * Moshi's generated adapter fills any absent key with the default shown here, but an explicit JSON
 * null for a non-nullable field such as name, type or indicator makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class WalletCardAction(
    @Json(name = "id") val id: String? = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "title") val title: String? = "",
    @Json(name = "description") val description: String? = "",
    @Json(name = "url") val url: String? = "",
    @Json(name = "type") val type: String = "",
    @Json(name = "body") val body: String? = "",
    @Json(name = "primary") val primary: Boolean? = false,
    @Json(name = "android_intent") val androidIntent: String? = "",
    @Json(name = "system_type") val systemType: String? = "",
    @Json(name = "disabled") val disabled: Boolean? = false,
    @Json(name = "indicator") val indicator: Boolean = false,
    @Json(name = "indicator_description") val indicatorDescription: String = "",
    @Json(name = "banners") val bannersResponse: BannersResponse? = null,
    @Json(name = "icon_url") val iconUrl: String? = null,
    @Json(name = "unavailable_action") val unavailableActionResponse: UnavailableActionResponse? = null,
    @Json(name = "nav_icon") val navIconResponse: NavIconResponse? = null
)
