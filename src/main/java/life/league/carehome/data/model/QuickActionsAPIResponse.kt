/*
 * Models a response whose single required field holds the quick actions main page.
 */
package life.league.carehome.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickActionsAPIResponse(
    @Json(name = "quick_actions_main_page") val quickActionMainPage: QuickActionMainPageAPIResponse
)
