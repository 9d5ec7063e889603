/*
 * Moshi model of a quick action detail response. Snake_case JSON keys map onto these properties;
 * for example, "second_footer_text" fills footerDescriptionText. Every property falls back to an
 * empty string or an empty list when its key is absent.
 */
package life.league.carehome.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickActionDetailAPIResponse(
    val id: String = "",
    val title: String = "",
    val disclaimer: String = "",
    @Json(name = "disclaimer_icon_id")
    val disclaimerIconId: String = "",
    @Json(name = "footer_text")
    val footerText: String = "",
    @Json(name = "second_footer_text")
    val footerDescriptionText: String = "",
    @Json(name = "footer_action_text")
    val footerActionText: String = "",
    @Json(name = "footer_url")
    val footerUrl: String = "",
    @Json(name = "menu_items")
    val items: List<DetailItemAPIResponse> = emptyList()
)
