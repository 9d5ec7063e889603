/*
 * Reports analytics for the health journey progress screen: its screen load, clicks on the limit
 * banner and the start-more banner, the progress tab, and opening an active campaign. Every
 * function builds a parameter map with the product area "health journey" and hands it to
 * trackAnalyticsEvent directly, without the Map<String, Any> casts used by the library analytics.
 * The active and limit counts come either from a HealthProgramsSections value or from Int
 * arguments supplied by the caller.
 */
package life.league.zendedex.programs.analytics

import life.league.core.analytics.AnalyticsTracker
import life.league.zendedex.programs.models.HealthProgram
import life.league.zendedex.programs.models.HealthProgramsSections

fun AnalyticsTracker.viewZendeDexProgressActivePrograms(healthProgramsSections: HealthProgramsSections) {
    trackAnalyticsEvent(eventName = "screen loaded", parameters = mapOf(
        "screen_name" to "health journey progress",
        "product_area" to "health journey",
        "num_health_campaign_active" to healthProgramsSections.numberOfActivePrograms,
        "num_health_campaign_limit" to healthProgramsSections.programEnrollmentLimit
    ))
}

fun AnalyticsTracker.trackProgramLimitBannerClick(activePrograms: Int, programLimit: Int) {
    trackAnalyticsEvent(eventName = "button clicked", parameters = mapOf(
        "product_area" to "health journey",
        "screen_name" to "health journey progress",
        "detail" to "view health campaign limit banner",
        "num_health_campaign_active" to activePrograms,
        "num_health_campaign_limit" to programLimit
    ))
}

/**
 * Uses the "navigation tab clicked" event name, with the activities screen as screen_name and
 * "progress" as the detail naming the tab that was chosen.
 */
fun AnalyticsTracker.trackSelectProgressTab(healthProgramsSections: HealthProgramsSections) {
    trackAnalyticsEvent(eventName = "navigation tab clicked", parameters = mapOf(
        "product_area" to "health journey",
        "num_health_campaign_active" to healthProgramsSections.numberOfActivePrograms,
        "num_health_campaign_limit" to healthProgramsSections.programEnrollmentLimit,
        "screen_name" to "health journey activities",
        "detail" to "progress"
    ))
}

fun AnalyticsTracker.trackActiveProgramDetails(healthProgram: HealthProgram) {
    // A null activityStatusCounts is read as zero, so is_active_health_campaign is false unless
    // active is at least 1.
    val numberOfActivePrograms = healthProgram.activityStatusCounts?.active ?: 0

    trackAnalyticsEvent(eventName = "button clicked", parameters = mapOf(
        "product_area" to "health journey",
        "health_campaign_id" to healthProgram.id,
        "screen_name" to "health journey progress",
        "detail" to "view health campaign",
        "health_campaign_name" to healthProgram.name,
        "health_campaign_type" to healthProgram.campaignType,
        "is_active_health_campaign" to (numberOfActivePrograms > 0)
    ))
}

/**
 * The detail is fixed while sub_detail carries the caller's button text, so different banner CTA
 * labels share one detail value.
 */
fun AnalyticsTracker.trackProgressBannerPromptClick(buttonCtaText: String, activePrograms: Int, programLimit: Int) {
    trackAnalyticsEvent(eventName = "button clicked", parameters = mapOf(
        "product_area" to "health journey",
        "screen_name" to "health journey progress",
        "detail" to "start more health campaigns",
        "sub_detail" to buttonCtaText,
        "num_health_campaign_active" to activePrograms,
        "num_health_campaign_limit" to programLimit
    ))
}
