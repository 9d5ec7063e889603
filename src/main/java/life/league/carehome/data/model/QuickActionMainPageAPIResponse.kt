/*
 * Moshi model of the main page's quick action menu items, empty when "menu_items" is absent.
 */
package life.league.carehome.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickActionMainPageAPIResponse(
    @Json(name = "menu_items") var menuItems : List<QuickActionMenuItemAPIResponse> = listOf()
)
