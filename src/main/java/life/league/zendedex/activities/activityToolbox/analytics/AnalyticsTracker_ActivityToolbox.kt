/*
 * Turns an ActivityToolboxAnalyticsData snapshot of the activity on screen into analytics events,
 * as extension functions on AnalyticsTracker. There are two routes. Most functions build a typed
 * event from an ActivitiesEvents factory and pass it to track. The exit-confirmation screen and
 * the video functions instead build a key-value map and call a private helper that fixes the event
 * type string. Each helper funnels into trackZendeDexEvents, which either builds a JourneyEvents
 * screen-loaded event from map values or merges a screen name and product area into the map for
 * trackAnalyticsEvent. Nothing is stored between calls; every value is read from the data passed
 * in.
 */
package life.league.zendedex.activities.activityToolbox.analytics

import life.league.analytics.ActivitiesEvents
import life.league.analytics.JourneyEvents
import life.league.core.analytics.AnalyticsTracker
import life.league.zendedex.activities.activityToolbox.domain.models.ActivityToolboxAnalyticsData

/**
 * These event type strings are compared by value in trackZendeDexEvents, so changing one
 * changes which branch an event takes.
 */
private const val SCREEN_LOADED = "screen loaded"
/**
 * Along with SCREEN_LOADED and EVENT_FIRED, this string is passed through unchanged as the event
 * name given to trackAnalyticsEvent on the generic branch.
 */
private const val BUTTON_CLICKED = "button clicked"
private const val EVENT_FIRED = "event fired"
/**
 * Added as "product_area" to every event that takes the generic branch of trackZendeDexEvents,
 * before the caller's map is merged in.
 */
private const val HEALTH_JOURNEY = "health journey"
/**
 * Used as map keys on the exit-confirmation screen event only; there the step numbers go into the
 * map as they are, while the typed events convert them to text.
 */
private const val CURRENT_STEP = "current_step"
private const val TOTAL_STEPS = "total_steps"
/**
 * The three video constants are sent as the "detail" value, which tells play, pause and end apart
 * because the start and pause events share the same event type and screen name.
 */
private const val VIDEO_ENDED = "video ended"
private const val VIDEO_PAUSED = "video pause button clicked"
private const val VIDEO_PLAYED = "video play button clicked"
/**
 * Sent with SCREEN_LOADED, but because it differs from the activity detail screen name, events
 * with it always take the generic branch in trackZendeDexEvents.
 */
private const val ACTIVITY_EXIT_CONFIRMATION = "health campaign activity exit confirmation"
/**
 * Screen name for all three video events. Combined with SCREEN_LOADED, it is the one pair that
 * selects the JourneyEvents branch in trackZendeDexEvents.
 */
private const val HEALTH_CAMPAIGN_ACTIVITY_DETAILS_SCREEN_NAME = "health campaign activity detail"

// region exit Activity screen events
fun AnalyticsTracker.trackActivityExitConfirmationScreenLoaded(
    analyticsData: ActivityToolboxAnalyticsData
) = trackScreenViewEvent(
    ACTIVITY_EXIT_CONFIRMATION,
    mapOf(
        "health_campaign_activity_name" to analyticsData.activityName,
        "health_campaign_activity_type" to analyticsData.activityType,
        "health_campaign_activity_id" to analyticsData.activityId,
        "health_campaign_activity_status" to analyticsData.activityStatus,
        "health_campaign_type" to analyticsData.userHealthCampaignCampaignType,
        CURRENT_STEP to analyticsData.currentStep,
        TOTAL_STEPS to analyticsData.totalSteps
    )
)

/**
 * Sends the same fields as the confirm-leave function and differs only in the factory it calls.
 * Neither event has step data, and questionId is sent as an empty string; the isFotl flag is
 * converted to text, so it arrives as "true" or "false".
 */
fun AnalyticsTracker.trackCancelLeaveActivityButtonClicked(
    analyticsData: ActivityToolboxAnalyticsData
) = track(
    ActivitiesEvents.buttonClickedActivityExitConfirmationModalScreenCancelLeaveActivity(
        isFotl = analyticsData.isFotlActivity.toString(),
        questionId = "",
        healthCampaignActivityId = analyticsData.activityId,
        healthCampaignId = analyticsData.campaignId,
        healthCampaignName = analyticsData.campaignName,
        healthCampaignType = analyticsData.userHealthCampaignCampaignType,
        healthCampaignActivityName = analyticsData.activityName,
        healthCampaignActivityStatus = analyticsData.activityStatus,
        healthCampaignActivityType = analyticsData.activityType
    )
)

/**
 * Mirror of the cancel function for the confirm choice. A field added to one of these two
 * functions is not picked up by the other, so keep them in step.
 */
fun AnalyticsTracker.trackConfirmLeaveActivityButtonClicked(
    analyticsData: ActivityToolboxAnalyticsData
) = track(
    ActivitiesEvents.buttonClickedActivityExitConfirmationModalScreenConfirmLeaveActivity(
        isFotl = analyticsData.isFotlActivity.toString(),
        questionId = "",
        healthCampaignActivityId = analyticsData.activityId,
        healthCampaignId = analyticsData.campaignId,
        healthCampaignName = analyticsData.campaignName,
        healthCampaignType = analyticsData.userHealthCampaignCampaignType,
        healthCampaignActivityName = analyticsData.activityName,
        healthCampaignActivityStatus = analyticsData.activityStatus,
        healthCampaignActivityType = analyticsData.activityType
    )
)
// endregion

// region action screen events
fun AnalyticsTracker.trackActivityScreenLoaded(
    analyticsData: ActivityToolboxAnalyticsData
) = track(
    ActivitiesEvents.screenLoadedHealthCampaignActivityDetail(
        currentStep = analyticsData.currentStep.toString(),
        isFotl = analyticsData.isFotlActivity.toString(),
        questionId = analyticsData.questionId,
        healthCampaignActivityId = analyticsData.activityId,
        healthCampaignId = analyticsData.campaignId,
        healthCampaignName = analyticsData.campaignName,
        healthCampaignType = analyticsData.userHealthCampaignCampaignType,
        healthCampaignActivityName = analyticsData.activityName,
        healthCampaignActivityStatus = analyticsData.activityStatus,
        healthCampaignActivityType = analyticsData.activityType,
        stepTitle = "",
        totalSteps = analyticsData.totalSteps.toString()
    )
)

/**
 * The URL is passed in by the caller rather than read from analyticsData, so the event reports
 * whichever link was tapped. Step fields are not included.
 */
fun AnalyticsTracker.trackActivityLinkoutClicked(
    analyticsData: ActivityToolboxAnalyticsData,
    contentUrl: String
) = track(
    ActivitiesEvents.buttonClickedHealthCampaignActivityDetailLinkoutClicked(
        contentUrl = contentUrl,
        isFotl = analyticsData.isFotlActivity.toString(),
        questionId = "",
        healthCampaignActivityId = analyticsData.activityId,
        healthCampaignId = analyticsData.campaignId,
        healthCampaignName = analyticsData.campaignName,
        healthCampaignType = analyticsData.userHealthCampaignCampaignType,
        healthCampaignActivityName = analyticsData.activityName,
        healthCampaignActivityStatus = analyticsData.activityStatus,
        healthCampaignActivityType = analyticsData.activityType
    )
)

/**
 * Carries the same step fields as the screen-loaded event: currentStep and totalSteps converted to
 * text, the real questionId, and an empty stepTitle.
 */
fun AnalyticsTracker.trackCloseActivityButtonClicked(
    analyticsData: ActivityToolboxAnalyticsData
) = track(
    ActivitiesEvents.buttonClickedHealthCampaignActivityDetailCloseActivity(
        currentStep = analyticsData.currentStep.toString(),
        isFotl = analyticsData.isFotlActivity.toString(),
        questionId = analyticsData.questionId,
        healthCampaignActivityId = analyticsData.activityId,
        healthCampaignId = analyticsData.campaignId,
        healthCampaignName = analyticsData.campaignName,
        healthCampaignType = analyticsData.userHealthCampaignCampaignType,
        healthCampaignActivityName = analyticsData.activityName,
        healthCampaignActivityStatus = analyticsData.activityStatus,
        healthCampaignActivityType = analyticsData.activityType,
        stepTitle = "",
        totalSteps = analyticsData.totalSteps.toString()
    )
)

/**
 * The completion event leaves contentfulId, subDetail and questionId empty and carries no step
 * numbers; only campaign and activity identity are filled in.
 */
fun AnalyticsTracker.trackActivityCompletion(
    analyticsData: ActivityToolboxAnalyticsData
) = track(
    ActivitiesEvents.buttonClickedHealthCampaignActivityDetailCompleteHealthCampaignActivity(
        contentfulId = "",
        subDetail = "",
        isFotl = analyticsData.isFotlActivity.toString(),
        questionId = "",
        healthCampaignActivityId = analyticsData.activityId,
        healthCampaignId = analyticsData.campaignId,
        healthCampaignName = analyticsData.campaignName,
        healthCampaignType = analyticsData.userHealthCampaignCampaignType,
        healthCampaignActivityName = analyticsData.activityName,
        healthCampaignActivityStatus = analyticsData.activityStatus,
        healthCampaignActivityType = analyticsData.activityType
    )
)
// endregion

// region navigation button events
fun AnalyticsTracker.trackActivityNextButtonClicked(
    analyticsData: ActivityToolboxAnalyticsData
) = track(
    ActivitiesEvents.buttonClickedHealthCampaignActivityDetailDetail(
        currentStep = analyticsData.currentStep.toString(),
        detail = "next step",
        isFotl = analyticsData.isFotlActivity.toString(),
        questionId = analyticsData.questionId,
        healthCampaignActivityId = analyticsData.activityId,
        healthCampaignId = analyticsData.campaignId,
        healthCampaignName = analyticsData.campaignName,
        healthCampaignType = analyticsData.userHealthCampaignCampaignType,
        healthCampaignActivityName = analyticsData.activityName,
        healthCampaignActivityStatus = analyticsData.activityStatus,
        healthCampaignActivityType = analyticsData.activityType,
        stepTitle = "",
        totalSteps = analyticsData.totalSteps.toString()
    )
)

/**
 * Shares one ActivitiesEvents factory with the next-step function; only the detail text "previous
 * step" separates the two in reports.
 */
fun AnalyticsTracker.trackActivityPrevButtonClicked(
    analyticsData: ActivityToolboxAnalyticsData
) = track(
    ActivitiesEvents.buttonClickedHealthCampaignActivityDetailDetail(
        currentStep = analyticsData.currentStep.toString(),
        detail = "previous step",
        isFotl = analyticsData.isFotlActivity.toString(),
        questionId = analyticsData.questionId,
        healthCampaignActivityId = analyticsData.activityId,
        healthCampaignId = analyticsData.campaignId,
        healthCampaignName = analyticsData.campaignName,
        healthCampaignType = analyticsData.userHealthCampaignCampaignType,
        healthCampaignActivityName = analyticsData.activityName,
        healthCampaignActivityStatus = analyticsData.activityStatus,
        healthCampaignActivityType = analyticsData.activityType,
        stepTitle = "",
        totalSteps = analyticsData.totalSteps.toString()
    )
)
// endregion

// region video events
fun AnalyticsTracker.trackVideoStarted(
    analyticsData: ActivityToolboxAnalyticsData,
    videoUrl: String,
    videoPosition: Int,
    videoDuration: Int
) = trackButtonClickedEvent(
    HEALTH_CAMPAIGN_ACTIVITY_DETAILS_SCREEN_NAME,
    mapOf(
        "detail" to VIDEO_PLAYED,
        "health_campaign_activity_name" to analyticsData.activityName,
        "health_campaign_activity_type" to analyticsData.activityType,
        "health_campaign_activity_id" to analyticsData.activityId,
        "health_campaign_activity_status" to analyticsData.activityStatus,
        "health_campaign_type" to analyticsData.userHealthCampaignCampaignType,
        "video_url" to videoUrl,
        "video_position" to videoPosition,
        "video_duration" to videoDuration
    )
)

/**
 * Same map as the video start event apart from "detail". The position and duration Ints are stored
 * as numbers, not text, because the map type is Map<String, Any>.
 */
fun AnalyticsTracker.trackVideoPaused(
    analyticsData: ActivityToolboxAnalyticsData,
    videoUrl: String,
    videoPosition: Int,
    videoDuration: Int
) = trackButtonClickedEvent(
    HEALTH_CAMPAIGN_ACTIVITY_DETAILS_SCREEN_NAME,
    mapOf(
        "detail" to VIDEO_PAUSED,
        "health_campaign_activity_name" to analyticsData.activityName,
        "health_campaign_activity_type" to analyticsData.activityType,
        "health_campaign_activity_id" to analyticsData.activityId,
        "health_campaign_activity_status" to analyticsData.activityStatus,
        "health_campaign_type" to analyticsData.userHealthCampaignCampaignType,
        "video_url" to videoUrl,
        "video_position" to videoPosition,
        "video_duration" to videoDuration
    )
)

/**
 * Sent as an "event fired" type rather than a button click. It takes no position argument, so the
 * map holds the duration but no "video_position" key.
 */
fun AnalyticsTracker.trackVideoEnded(
    analyticsData: ActivityToolboxAnalyticsData,
    videoUrl: String,
    videoDuration: Int
) = trackEventFired(
    HEALTH_CAMPAIGN_ACTIVITY_DETAILS_SCREEN_NAME,
    mapOf(
        "detail" to VIDEO_ENDED,
        "health_campaign_activity_name" to analyticsData.activityName,
        "health_campaign_activity_type" to analyticsData.activityType,
        "health_campaign_activity_id" to analyticsData.activityId,
        "health_campaign_activity_status" to analyticsData.activityStatus,
        "health_campaign_type" to analyticsData.userHealthCampaignCampaignType,
        "video_url" to videoUrl,
        "video_duration" to videoDuration
    )
)
// endregion

// region Helpers
private fun AnalyticsTracker.trackZendeDexEvents(
    type: String,
    screenName: String,
    map: Map<String, Any>? = null
) {
    // Both the type and the screen name must match. For example, a screen-loaded event for the
    // exit confirmation screen fails the second check and falls through to the generic branch.
    if (type == SCREEN_LOADED && screenName == HEALTH_CAMPAIGN_ACTIVITY_DETAILS_SCREEN_NAME) {
        // Each lookup yields null when the map is null or the key is missing, and orEmpty later
        // turns that into "". A value that is present but not a String makes the as String? cast
        // throw ClassCastException. The campaign id is taken from the
        // "health_campaign_activity_id" key.
        val campaignId = map?.get("health_campaign_activity_id") as String?
        val campaignName = map?.get("health_campaign_name") as String?
        val campaignType = map?.get("health_campaign_type") as String?
        val campaignState = map?.get("health_campaign_activity_status") as String?
        track(
            JourneyEvents.screenLoadedHealthCampaignDetail(
                healthCampaignId = campaignId.orEmpty(),
                healthCampaignName = campaignName.orEmpty(),
                isActiveHealthCampaign = campaignState.orEmpty(),
                healthCampaignType = campaignType.orEmpty()
            )
        )
    } else {
        // The order sets precedence. The two fixed entries go in first, so a caller map holding
        // "screen_name" or "product_area" overwrites them. For example, a map with "screen_name"
        // to "x" yields params whose screen_name is "x".
        val params = buildMap {
            put("screen_name", screenName)
            put("product_area", HEALTH_JOURNEY)
            // A null map adds nothing, leaving params with just the two fixed entries.
            map?.let { putAll(map) }
        }
        // The type string, such as "button clicked", becomes the event name, and params carry
        // everything else, including "detail" for the video events.
        trackAnalyticsEvent(type, params)
    }
}

/**
 * The only shown caller is the exit-confirmation function, so screen-loaded events from this file
 * reach trackZendeDexEvents with the exit confirmation screen name.
 */
private fun AnalyticsTracker.trackScreenViewEvent(
    screenName: String,
    map: Map<String, Any>? = null
) = trackZendeDexEvents(SCREEN_LOADED, screenName, map)

/**
 * Fixes the type to "button clicked". The video start and pause functions rely on this and tell
 * the two apart by their "detail" value.
 */
private fun AnalyticsTracker.trackButtonClickedEvent(
    screenName: String,
    map: Map<String, Any>? = null
) = trackZendeDexEvents(BUTTON_CLICKED, screenName, map)

/**
 * Fixes the type to "event fired" for actions the user did not trigger directly, such as a video
 * reaching its end.
 */
private fun AnalyticsTracker.trackEventFired(
    screenName: String,
    map: Map<String, Any>? = null
) = trackZendeDexEvents(EVENT_FIRED, screenName, map)
// endregion
