/*
 * Extension functions on AnalyticsTracker that report a health need page view and two user actions
 * on it. Each builds its screen name or event category as "Health Needs - " followed by the health
 * need name, so every event for one page shares the same label.
 */
package life.league.healthneedspages.analytics

import life.league.core.analytics.AnalyticsTracker
import life.league.healthneedspages.models.HealthNeedRecommendation

fun AnalyticsTracker.viewHealthNeed(healthNeedName: String) {
    viewScreen("Health Needs - %s".format(healthNeedName))
}

fun AnalyticsTracker.trackHealthNeedChatWithCareTeam(healthNeedName: String) {
    val chatWithCareTeam = "care chat"

    val category = "Health Needs - %s".format(healthNeedName)
    trackEvent(category, chatWithCareTeam)
}

fun AnalyticsTracker.trackSelectRecommendedHealthSolution(
    healthNeedName: String,
    recommendation: HealthNeedRecommendation,
    rank: Int,
    healthNeedId: String
) {
    val category = "Health Needs - %s".format(healthNeedName)
    // The action text embeds the recommendation type, and the parameter map repeats it alongside
    // the rank and both ids. This lets events be split by solution type either way.
    val action = "Select Recommended Health Solution - %s".format(recommendation.type)
    trackEvent(category, action, recommendation.title, parameters = mapOf(
        "rank" to rank,
        "solution_type" to recommendation.type,
        "solution_id" to recommendation.id,
        "health_need_id" to healthNeedId
    ))
}
