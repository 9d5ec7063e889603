/*
 * Models the health-goals card content: a background color string, a heading, and a list of goal
 * items. The items list defaults to empty when the constructor is called without it.
 */
package life.league.sharedcommon.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthGoalsResponse(
    @Json(name = "backgroundColor")
    val backgroundColor: String,
    @Json(name = "heading")
    val heading: String,
    @Json(name = "items")
    val items: List<HealthGoalItem> = listOf()
) {
    /**
     * getPlaceholder builds a fixed instance with a sample heading and a single sample item.
     */
    companion object {
        /** Sample content for the card's preview. */
        fun getPlaceholder(): HealthGoalsResponse = HealthGoalsResponse(
            backgroundColor = "",
            heading = "Your health goals",
            items = listOf(HealthGoalItem(body = "Walk 30 minutes a day", icon = ""))
        )
    }
}
