/*
 * Holds a detail page's title, disclaimer, footer texts, footer link and menu items as read from
 * JSON, with each property falling back to empty when its key is absent.
 */
package life.league.carehome.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON keys are snake_case, and second_footer_text fills footerDescriptionText, not a property
 * with a matching name.
 */
@JsonClass(generateAdapter = true)
data class DetailPageAPIResponse(
    val id: String = "",
    val title: String = "",
    val disclaimer: String = "",
    @Json(name = "disclaimer_icon_id") val disclaimerIconId: String = "",
    @Json(name = "footer_text") val footerText: String = "",
    @Json(name = "second_footer_text") val footerDescriptionText: String = "",
    @Json(name = "footer_action_text") val footerActionText: String = "",
    @Json(name = "footer_url") val footerUrl: String = "",
    @Json(name = "menu_items") val items: List<ItemAPIResponse> = listOf(),
)
