package life.league.carehome.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class representing a quick action menu item in the API response.
 * This class holds details about a specific action, including its title,
 * description, icons, and related information.
 *
 * @property id Unique identifier for the menu item.
 * @property title The title of the menu item.
 * @property description A short description of the menu item (nullable).
 * @property iconUrl URL of the main icon associated with the menu item.
 * @property iconId Identifier for the main icon.
 * @property iconContentId Identifier for the content related to the icon.
 * @property actionIconId Identifier for the icon used for actions.
 * @property targetUrl The target URL of the menu item.
 * @property shouldTerminate Flag indicating whether the action should terminate.
 * @property detailItem Detailed information about the menu item (nullable).
 */
@JsonClass(generateAdapter = true)
data class QuickActionMenuItemAPIResponse(
    val id: String = "",
    val title: String = "",
    val description: String? = null,
    val iconUrl: String = "",
    @Json(name = "icon_id") val iconId: String = "",
    @Json(name = "icon_content_id") val iconContentId: String = "",
    @Json(name = "action_icon_id") val actionIconId: String = "",
    @Json(name = "url") val targetUrl: String = "",
    @Json(name = "should_terminate") val shouldTerminate: Boolean = false,
    @Json(name = "detail_page") val detailItem: QuickActionDetailAPIResponse? = null,
)
