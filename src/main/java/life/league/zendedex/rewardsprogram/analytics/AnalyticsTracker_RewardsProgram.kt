/*
 * Extension functions on AnalyticsTracker that report clicks and screen loads in the rewards
 * program screens. Most of them turn nullable arguments into empty strings with orEmpty and pass
 * them to ProgramEvents factory methods before calling track. The two no-argument functions send a
 * raw "button clicked" event with a fixed property map through trackAnalyticsEvent instead.
 */
package life.league.zendedex.rewardsprogram.analytics

import life.league.analytics.ProgramEvents
import life.league.core.analytics.AnalyticsTracker

fun AnalyticsTracker.trackOnClickActivity(
    activityId: String?,
    activityName: String?,
    activityFormat: String?,
    activityStatus: String?,
) {
    // The second and third event arguments are always empty strings, and a null id, name, status
    // or format is also sent as an empty string.
    track(
        ProgramEvents.buttonClickedHealthCampaignDetailProgressNavigateToActivitiesItem(
            activityId.orEmpty(),
            "",
            "",
            activityName.orEmpty(),
            activityStatus.orEmpty(),
            activityFormat.orEmpty()
        )
    )
}

fun AnalyticsTracker.trackOnClickGroupCard(
    programId: String?,
    programName: String?,
    programStatus: String?,
) {
    track(
        ProgramEvents.buttonClickedHealthCampaignDetailExpand(
            programId.orEmpty(),
            programName.orEmpty(),
            programStatus.orEmpty()
        )
    )
}

/**
 * Sends only fixed properties, so the event does not identify which link was clicked.
 */
fun AnalyticsTracker.trackOnClickLinkOnRichText() {
    return trackAnalyticsEvent(
        "button clicked",
        mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "reward programs",
            "screen_name" to "health campaign detail overview",
        )
    )
}

fun AnalyticsTracker.trackOnClickNavigationTab(
    tabName: String,
    campaignName: String,
    campaignId: String?,
    campaignStatus: String?,
) {
    // tabName fills both of the first two event fields.
    track(
        ProgramEvents.buttonClickedHealthCampaignDetailNavigateToRewardsTab(
            tabName,
            tabName,
            campaignId.orEmpty(),
            campaignName,
            campaignStatus.orEmpty()
        )
    )
}

/**
 * Uses the same properties as trackOnClickLinkOnRichText plus a detail entry that tells the two
 * events apart.
 */
fun AnalyticsTracker.trackOnClickViewAllActivities() {
    return trackAnalyticsEvent(
        "button clicked",
        mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "reward programs",
            "screen_name" to "health campaign detail overview",
            "detail" to "view all activities",
        )
    )
}

fun AnalyticsTracker.trackPageLoaded(
    screenName: String,
    campaignName: String,
    campaignId: String?,
    campaignStatus: String?,
) {
    // Only the exact string "health campaign detail overview" selects the overview event, and
    // every other screenName, including a misspelled one, is recorded as a progress screen load.
    when (screenName) {
        "health campaign detail overview" -> {
            track(
                ProgramEvents.screenLoadedHealthCampaignDetailOverview(
                    campaignId.orEmpty(),
                    campaignName,
                    campaignStatus.orEmpty()
                )
            )
        }

        else -> {
            track(
                ProgramEvents.screenLoadedHealthCampaignDetailProgress(
                    campaignId.orEmpty(),
                    campaignName,
                    campaignStatus.orEmpty()
                )
            )
        }
    }
}
