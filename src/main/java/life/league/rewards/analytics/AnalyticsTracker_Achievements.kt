/*
 * Turns user actions on the rewards achievements screens into analytics events on an
 * AnalyticsTracker. Most functions call trackAnalyticsEvent with a hand-built map that carries
 * product_area rewards, sub_product_area achievements and a screen_name, and button presses add a
 * detail naming the control. The public celebration and detail-screen functions delegate to two
 * private builders that fix the screen name and take detail as a string. Two functions instead
 * pass an event object from About_meEvents or RewardsEvents to track. Nothing is stored, and each
 * call sends one event.
 */
package life.league.rewards.analytics

import life.league.analytics.About_meEvents
import life.league.analytics.RewardsEvents
import life.league.core.analytics.AnalyticsTracker

/**
 * achievementName goes into sub_detail and achievementId into its own key, the same pairing the
 * detail and option events below use.
 */
fun AnalyticsTracker.trackAchievementCelebrationViewed(achievementId: String, achievementName: String) =
    trackAnalyticsEvent(
        eventName = "screen loaded",
        parameters = mapOf(
            "product_area" to "rewards",
            "sub_product_area" to "achievements",
            "screen_name" to "achievement celebration",
            "sub_detail" to achievementName,
            "achievement_id" to achievementId
        )
    )

fun AnalyticsTracker.trackAchievementDetailsScreenLoaded(achievementId: String, achievementName: String) =
    trackAnalyticsEvent(
        eventName = "screen loaded",
        parameters = mapOf(
            "product_area" to "rewards",
            "sub_product_area" to "achievements",
            "screen_name" to "achievement detail",
            "sub_detail" to achievementName,
            "achievement_id" to achievementId
        )
    )

fun AnalyticsTracker.trackAchievementsScreenLoaded() = trackAnalyticsEvent(
    eventName = "screen loaded",
    parameters = mapOf(
        "product_area" to "rewards",
        "sub_product_area" to "achievements",
        "screen_name" to "achievements"
    )
)

/**
 * ctaText is recorded as sub_detail, so the tapped button's label sits beside the fixed detail
 * value.
 */
fun AnalyticsTracker.trackProgramLibraryViewed(ctaText: String) = trackAnalyticsEvent(
    eventName = "button clicked",
    parameters = mapOf(
        "product_area" to "rewards",
        "sub_product_area" to "achievements",
        "screen_name" to "achievements",
        "detail" to "view health campaign library",
        "sub_detail" to ctaText
    )
)

/**
 * Reuses the detail-screen builder and differs from the close variant only in the detail string.
 */
fun AnalyticsTracker.trackSelectBackToJourneyOptionFromAchievementDetails(
    achievementId: String,
    achievementName: String,
    isEarned: Boolean
) = trackSelectOptionFromAchievementDetails(achievementId, achievementName, isEarned, "back to journey")

/**
 * Records the click through the celebration builder, which sends no is_earned value.
 */
fun AnalyticsTracker.trackSelectCloseOptionFromAchievementCelebration(
    achievementId: String,
    achievementName: String
) = trackSelectOptionFromAchievementCelebration(achievementId, achievementName, "back to journey")

fun AnalyticsTracker.trackSelectCloseOptionFromAchievementDetails(
    achievementId: String,
    achievementName: String,
    isEarned: Boolean
) = trackSelectOptionFromAchievementDetails(achievementId, achievementName, isEarned, "close")

/**
 * Shared by the celebration close and view achievements functions; apart from the achievement
 * fields, the caller's detail string is the only value that varies.
 */
private fun AnalyticsTracker.trackSelectOptionFromAchievementCelebration(
    achievementId: String,
    achievementName: String,
    detail: String
) = trackAnalyticsEvent(
    eventName = "button clicked",
    parameters = mapOf(
        "product_area" to "rewards",
        "sub_product_area" to "achievements",
        "screen_name" to "achievement celebration",
        "detail" to detail,
        "sub_detail" to achievementName,
        "achievement_id" to achievementId
    )
)

/**
 * Like the celebration builder, but screen_name is achievement detail and an is_earned Boolean is
 * added, so the map mixes String and Boolean values.
 */
private fun AnalyticsTracker.trackSelectOptionFromAchievementDetails(
    achievementId: String,
    achievementName: String,
    isEarned: Boolean,
    detail: String
) = trackAnalyticsEvent(
    eventName = "button clicked",
    parameters = mapOf(
        "product_area" to "rewards",
        "sub_product_area" to "achievements",
        "screen_name" to "achievement detail",
        "detail" to detail,
        "sub_detail" to achievementName,
        "achievement_id" to achievementId,
        "is_earned" to isEarned
    )
)

fun AnalyticsTracker.trackSelectViewAchievementsOptionFromAchievementCelebration(
    achievementId: String,
    achievementName: String
) = trackSelectOptionFromAchievementCelebration(achievementId, achievementName, "view achievements")

/**
 * Goes through track with an About_meEvents object rather than a map; achievementId and
 * achievementName are the fourth and fifth positional arguments, and every other argument is an
 * empty string.
 */
fun AnalyticsTracker.trackViewAchievementDetails(
    achievementId: String,
    achievementName: String
) = track(
    About_meEvents.buttonClickedAboutMeOverviewNavigateToAchievementsItem(
        "",
        "",
        "",
        achievementId,
        achievementName,
        ""
    )
)

/**
 * The RewardsEvents builder takes achievementId and achievementName as its first two positional
 * arguments, and the remaining four are passed as empty strings.
 */
fun AnalyticsTracker.trackViewAchievementDetailsFromRecentlyEarnedSection(
    achievementId: String,
    achievementName: String
) = track(
    RewardsEvents.buttonClickedAboutMeAchievementsNavigateToAchievementItem(
        achievementId,
        achievementName,
        "",
        "",
        "",
        ""
    )
)

/**
 * Carries no achievement fields, and screen_name is health journey progress even though
 * sub_product_area stays achievements.
 */
fun AnalyticsTracker.trackViewAllAchievementsFromRecentlyEarnedSection() = trackAnalyticsEvent(
    eventName = "button clicked",
    parameters = mapOf(
        "product_area" to "rewards",
        "sub_product_area" to "achievements",
        "screen_name" to "health journey progress",
        "detail" to "view all achievements"
    )
)
