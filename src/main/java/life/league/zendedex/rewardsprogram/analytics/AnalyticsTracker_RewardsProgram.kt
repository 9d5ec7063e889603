package life.league.zendedex.rewardsprogram.analytics

import life.league.analytics.ProgramEvents
import life.league.core.analytics.AnalyticsTracker

fun AnalyticsTracker.trackOnClickActivity(
    prideCardLogoId: String?,
    fulfilmentRequirements: String?,
    fulfillmentSteps: String?,
    programTitle: String?,
) {
    // Null arguments are sent as empty strings, and the second and third event fields are always
    // empty.
    track(
        ProgramEvents.buttonClickedHealthCampaignDetailProgressNavigateToActivitiesItem(
            prideCardLogoId.orEmpty(),
            "",
            "",
            fulfilmentRequirements.orEmpty(),
            programTitle.orEmpty(),
            fulfillmentSteps.orEmpty()
        )
    )
}

fun AnalyticsTracker.trackOnClickGroupCard(
    prideCardLogoId: String?,
    programTitle: String?,
    fulfillmentSteps: String?,
) {
    track(
        ProgramEvents.buttonClickedHealthCampaignDetailExpand(
            prideCardLogoId.orEmpty(),
            programTitle.orEmpty(),
            fulfillmentSteps.orEmpty()
        )
    )
}

/**
 * Built as a raw event map rather than through ProgramEvents; it matches
 * trackOnClickViewAllActivities except for the "detail" key.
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
    subDetail: String,
    campaignName: String,
    prideCardLogoId: String?,
    programTitle: String?,
) {
    // subDetail fills both of the first two event fields.
    track(
        ProgramEvents.buttonClickedHealthCampaignDetailNavigateToRewardsTab(
            subDetail,
            subDetail,
            prideCardLogoId.orEmpty(),
            campaignName,
            programTitle.orEmpty()
        )
    )
}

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
    prideCardLogoId: String?,
    programTitle: String?,
) {
    // Only the exact string "health campaign detail overview" sends the overview event; any other
    // screenName, including a misspelling, sends the progress screen event.
    when (screenName) {
        "health campaign detail overview" -> {
            track(
                ProgramEvents.screenLoadedHealthCampaignDetailOverview(
                    prideCardLogoId.orEmpty(),
                    campaignName,
                    programTitle.orEmpty()
                )
            )
        }

        else -> {
            track(
                ProgramEvents.screenLoadedHealthCampaignDetailProgress(
                    prideCardLogoId.orEmpty(),
                    campaignName,
                    programTitle.orEmpty()
                )
            )
        }
    }
}
