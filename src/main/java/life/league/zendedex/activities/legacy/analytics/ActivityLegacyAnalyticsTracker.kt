/*
 * Turns user actions in the health journey activity screens into analytics events sent through
 * AnalyticsTracker extension functions. Most functions build a parameter map that always carries
 * "product_area", name the screen and often a "detail", and pass it to trackAnalyticsEvent as
 * either "screen loaded" or "button clicked". Events about one activity also derive a UX type from
 * the activity's completion method, fill progress and goal with 0 when absent, and add
 * "health_campaign_type" only when campaign info exists. A few use the category/action/label
 * trackEvent form through two private helpers, and two send typed JourneyEvents through track. The
 * functions keep no state of their own, and dates go out as epoch-second strings from toEpochTime.
 */
@file:Suppress("UNCHECKED_CAST")

package life.league.zendedex.activities.legacy.analytics

import life.league.analytics.JourneyEvents
import life.league.core.analytics.AnalyticsTracker
import life.league.zendedex.activities.legacy.models.CompletionMethod
import life.league.zendedex.activities.legacy.models.ZendeDexItem
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail
import life.league.zendedex.activities.legacy.models.HelpfulTip
import life.league.zendedex.activities.legacy.models.SuggestedActivityGroup
import life.league.zendedex.activities.legacy.ui.timeline.day.ZendeDexDayViewData
import life.league.zendedex.programs.models.HealthProgramDetails
import java.util.Date

/**
 * Kotlin overload resolution picks this parameterless version for a bare trackViewZendeDex()
 * call, so the overload below runs only when a source argument is passed. This one sends no label.
 */
internal fun AnalyticsTracker.trackViewZendeDex() {
    // Goes through the private helper below, which passes a null label and adds the same
    // "product_area" parameter that the overload with a source argument sets itself.
    trackHomescreenEvent("View Health Journey")
}

/**
 * The source string becomes the event label exactly as given, with no formatting, so a null source
 * reaches trackEvent as a null label.
 */
internal fun AnalyticsTracker.trackViewZendeDex(source: String? = null) {
    trackEvent(
        category = "Homescreen",
        action = "View Health Journey",
        label = source,
        parameters = mapOf(
            "product_area" to "health journey"
        )
    )
}

/**
 * Whole seconds since the Unix epoch as decimal text, with the milliseconds dropped by rounding
 * down: a Date of 1,500 ms gives "1", and one of -500 ms gives "-1", not "0". Every date parameter
 * in this file goes through here, so all of them share this unit.
 */
private fun toEpochTime( date : Date) : String {
    return "${date.toInstant().epochSecond}"
}

/**
 * Reports the active and maximum program counts taken from the day view data, so the values are
 * whatever that view data held when the tab was tapped.
 */
internal fun AnalyticsTracker.trackSelectActivitiesTab(
    zendeDexDayViewData: ZendeDexDayViewData
) {
    trackAnalyticsEvent(
        eventName = "navigation tab clicked", parameters = mapOf(
            "product_area" to "health journey", // hardcoded
            "num_health_campaign_active" to zendeDexDayViewData.enrolledProgramNumber,
            "num_health_campaign_limit" to zendeDexDayViewData.maxProgramsLimit,
            "screen_name" to "health journey progress", // hardcoded,
            "detail" to "activities" // hardcoded
        )
    )
}

/**
 * The boolean alone picks the direction text: true sends "backward" and false sends "forward".
 * Both dates are sent so the current day and the chosen day can be compared in the event.
 */
internal fun AnalyticsTracker.trackSelectDate(
    currentDate: Date,
    currentSelectedDate: Date,
    isSelectPreviousDate : Boolean
) {
    trackAnalyticsEvent(
        eventName = "button clicked", parameters = mapOf(
            "product_area" to "health journey", // hardcoded
            "screen_name" to "health journey activities", // hardcoded,
            "detail" to "select date",
            "sub_detail" to if(isSelectPreviousDate) "backward" else "forward",
            "current_date" to  toEpochTime(currentDate),
            "current_selected_date" to toEpochTime(currentSelectedDate)
        )
    )
}

/**
 * Sends only fixed values, so every tap on the go-to-today control produces the same event.
 */
internal fun AnalyticsTracker.tracksNavigationToTodaysDate() {
    trackAnalyticsEvent(
        eventName = "button clicked", parameters = mapOf(
            "product_area" to "health journey", // hardcoded
            "screen_name" to "health journey activities", // hardcoded,
            "detail" to "navigate to today's date",
        )
    )
}

/**
 * The index goes out as "carousel_index" unchanged, so whether it starts at 0 or 1 depends on the
 * caller.
 */
internal fun AnalyticsTracker.trackSelectSuggestedActivityGroup(
    suggestedActivity: SuggestedActivityGroup,
    currentDate: Date,
    currentSelectedDate: Date,
    index : Int
) {
    trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = mapOf(
            "screen_name" to "health journey activities", // hardcoded,
            "product_area" to "health journey", // hardcoded
            "detail" to "view suggested activity group",
            "sub_detail" to suggestedActivity.name,
            "carousel_name" to "suggested activity group",
            "carousel_index" to index,
            "current_date"  to toEpochTime(currentDate),
            "current_selected_date" to toEpochTime(currentSelectedDate)
        )
    )
}

/**
 * Records the opening of a suggested group's list, identified only by the group's name.
 */
internal fun AnalyticsTracker.viewSuggestedActivityGroupList(
    suggestedActivityGroup: SuggestedActivityGroup,
) {
    trackAnalyticsEvent(
        eventName = "screen loaded",
        parameters = mapOf("screen_name" to "health journey activities suggested group", // hardcoded
            "product_area" to "health journey", // hardcoded,
            "suggested_activity_group_name" to suggestedActivityGroup.name
        )
    )
}

/**
 * isSyncError is nullable and sent as it is, so a null value travels in the map next to the true
 * and false cases.
 */
internal fun AnalyticsTracker.viewZendeDexActivity(
    zendeDexItem: ZendeDexItemDetail,
    isSyncError : Boolean?
) {

    val completionMethod = zendeDexItem.cta.completionMethod
    // The map is typed with Any? values because name, type, campaign mode and the sync flag may be
    // null; the cast before sending keeps those nulls.
    val map = mutableMapOf<String, Any?>(
        "screen_name" to "health campaign activity detail", // hardcoded
        "product_area" to "health journey", // hardcoded
        "health_campaign_activity_name" to zendeDexItem.name,
        "health_campaign_activity_type" to zendeDexItem.type,
        "health_campaign_activity_id" to zendeDexItem.goalId,
        "health_campaign_activity_status" to zendeDexItem.status,
        "health_campaign_mode" to zendeDexItem.customFields?.campaignMode,
        "is_sync_error" to isSyncError,
        "health_campaign_activity_ux_type" to when (completionMethod) {
            is CompletionMethod.CounterMultiStep -> "counter"
            is CompletionMethod.MultiStep -> "step"
            else -> "base"
        },
    ).also {
        // Falls back to 0 when there is no verification progress or its count is null: an item
        // with no progress object reports 0, not a missing key.
        it["health_campaign_activity_current_progress"] =
            zendeDexItem.activityVerificationProgress?.countProgress ?: 0
        // Only a counter completion method has a goal; a MultiStep or any other method reports 0
        // through the failed safe cast.
        it["health_campaign_activity_goal"] =
            (completionMethod as? CompletionMethod.CounterMultiStep)?.counter?.goal ?: 0
        // Inside apply, campaignType is read from campaignInfo while it still names the map from
        // the also block, so the key is set only when campaignInfo is non-null and left out
        // otherwise.
        zendeDexItem.campaignInfo?.apply { it["health_campaign_type"] = campaignType }
    }

    // The cast is unchecked because of generic erasure, which is what the file-level Suppress
    // silences; the same map, nulls included, is what trackAnalyticsEvent receives.
    trackAnalyticsEvent(
        eventName = "screen loaded",
        parameters = map as Map<String, Any>?
    )
}

/**
 * Fires when the fix-sync action is chosen, so "is_sync_error" is fixed to true, unlike the screen
 * view above, which takes the flag from its caller.
 */
internal fun AnalyticsTracker.selectedAppsAndDevicesFixSyncIssue(
    zendeDexItemDetail: ZendeDexItemDetail,
) {
    val completionMethod = zendeDexItemDetail.cta.completionMethod
    val map = mutableMapOf<String, Any?>(
        "product_area" to "health journey", // hardcoded
        "screen_name" to "health campaign activity detail", // hardcoded,
        "detail" to "fix sync issue",
        "is_sync_error" to true,
        "health_campaign_activity_name" to zendeDexItemDetail.name,
        "health_campaign_activity_type" to zendeDexItemDetail.type,
        "health_campaign_activity_id" to zendeDexItemDetail.goalId,
        "health_campaign_activity_status" to zendeDexItemDetail.status,
        "health_campaign_mode" to zendeDexItemDetail.customFields?.campaignMode,
        "health_campaign_activity_ux_type" to when (completionMethod) {
            is CompletionMethod.CounterMultiStep -> "counter"
            is CompletionMethod.MultiStep -> "step"
            else -> "base"
        },
    ).also {
        it["health_campaign_activity_current_progress"] =
            zendeDexItemDetail.activityVerificationProgress?.countProgress ?: 0
        it["health_campaign_activity_goal"] =
            (completionMethod as? CompletionMethod.CounterMultiStep)?.counter?.goal ?: 0
        zendeDexItemDetail.campaignInfo?.apply { it["health_campaign_type"] = campaignType }
    }
    trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = map as Map<String, Any>?
    )
}

/**
 * The caller's float progress is sent as current progress instead of the stored verification
 * count, so for a step activity it is the step the user is closing on.
 */
internal fun AnalyticsTracker.trackZendeDexActivityClose(
    zendeDexItem: ZendeDexItemDetail,
    progress: Float
) {
    val completionMethod = zendeDexItem.cta.completionMethod
    val map = mutableMapOf<String, Any?>(
        "screen_name" to "health campaign activity detail", // hardcoded
        "product_area" to "health journey", // hardcoded
        "health_campaign_activity_name" to zendeDexItem.name,
        "health_campaign_activity_type" to zendeDexItem.type,
        "health_campaign_activity_id" to zendeDexItem.goalId,
        "health_campaign_activity_status" to zendeDexItem.status,
        "health_campaign_activity_ux_type" to when (completionMethod) {
            is CompletionMethod.CounterMultiStep -> "counter"
            is CompletionMethod.MultiStep -> "step"
            else -> "base"
        },
        "detail" to "close activity", // hardcoded
        "health_campaign_activity_current_progress" to progress
    )
    // completionMethod is a local val, so the is check smart-casts it and counter.goal is read
    // without a safe call.
    if (completionMethod is CompletionMethod.CounterMultiStep) {
        map["health_campaign_activity_goal"] = completionMethod.counter.goal
    } else if (completionMethod is CompletionMethod.MultiStep) {
        // For a step activity, progress doubles as the current step: closing a 3-step activity on
        // progress 2.0 sends current_step 2.0, total_steps 3 and goal 0.
        map["health_campaign_activity_goal"] = 0
        map["current_step"] = progress
        map["total_steps"] = completionMethod.steps.size
    } else {
        map["health_campaign_activity_goal"] = 0
    }
    zendeDexItem.campaignInfo?.apply { map["health_campaign_type"] = campaignType }

    trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = map as Map<String, Any>?
    )
}

/**
 * Logs the manual entry dialog for editing steps; enteredProgress is null when nothing has been
 * typed yet.
 */
internal fun AnalyticsTracker.viewEditCurrentProgressDialog(
    zendeDexItem: ZendeDexItemDetail,
    enteredProgress : Int?
) {
    val completionMethod = zendeDexItem.cta.completionMethod
    // Unlike most events here, the goal is converted with toInt, so this event and the MMS edit
    // event report it as an Int, while the others send counter.goal as its own type.
    val goal = (completionMethod as? CompletionMethod.CounterMultiStep)?.counter?.goal?.toInt() ?: 0

    val map = mutableMapOf<String, Any?>(
        "product_area" to "health journey", // hardcoded
        "screen_name" to "health campaign activity detail", // hardcoded,
        "detail" to "manual entry",
        "sub_detail" to "edit steps",
        "health_campaign_activity_name" to zendeDexItem.name,
        "health_campaign_activity_type" to zendeDexItem.type,
        "health_campaign_activity_id" to zendeDexItem.goalId,
        "health_campaign_activity_status" to zendeDexItem.status,
        "health_campaign_activity_ux_type" to when (completionMethod) {
            is CompletionMethod.CounterMultiStep -> "counter"
            is CompletionMethod.MultiStep -> "step"
            else -> "base"
        },
        "health_campaign_activity_goal" to goal
    )

    val progress =  zendeDexItem.activityVerificationProgress
    // A typed value wins over the stored one: entered 5 sends 5, entered null with stored count 3
    // sends 3, and null with no progress object sends 0.
    if(enteredProgress == null) {
        if(progress != null)
            map["health_campaign_activity_current_progress"] = progress.countProgress
        else
            map["health_campaign_activity_current_progress"] = 0
    }
    else
        map["health_campaign_activity_current_progress"] = enteredProgress
    zendeDexItem.campaignInfo?.apply { map["health_campaign_type"] = campaignType }

    trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = map as Map<String, Any>?
    )
}

/**
 * The removal confirmation screen event carries no status or progress, only identity, UX type and
 * campaign type.
 */
internal fun AnalyticsTracker.viewZendeDexActivityRemoved(
    zendeDexItem: ZendeDexItemDetail,
) {
    val completionMethod = zendeDexItem.cta.completionMethod
    val map = mutableMapOf<String, Any?>(
        "screen_name" to "health campaign activity removal confirmation", // hardcoded
        "product_area" to "health journey", // hardcoded
        "health_campaign_activity_name" to zendeDexItem.name,
        "health_campaign_activity_type" to zendeDexItem.type,
        "health_campaign_activity_id" to zendeDexItem.goalId,
        "health_campaign_activity_ux_type" to when (completionMethod) {
            is CompletionMethod.CounterMultiStep -> "counter"
            is CompletionMethod.MultiStep -> "step"
            else -> "base"
        }
    )
    zendeDexItem.campaignInfo?.apply { map["health_campaign_type"] = campaignType }

    trackAnalyticsEvent(
        eventName = "screen loaded",
        parameters = map as Map<String, Any>?
    )
}

/**
 * Uses the category/action/label form; the private helper turns type and name into a "type - name"
 * label and adds the id as a parameter.
 */
internal fun AnalyticsTracker.trackCloseActivityRemoved(
    activityType: String,
    activityName: String,
    activityId: String
) {
    trackZendeDexActivitiesEvent(
        action = "Close Activity Removed Confirmation",
        activityType = activityType,
        activityName = activityName,
        params = mapOf(
            "activity_id" to activityId,
            "product_area" to "health journey"
        )
    )
}

/**
 * Shares its screen name with trackCancelRemoval; only the "detail" text tells a confirm from a
 * cancel.
 */
internal fun AnalyticsTracker.trackConfirmRemoval(
    zendeDexItem: ZendeDexItemDetail,
) {
    val completionMethod = zendeDexItem.cta.completionMethod
    val map = mutableMapOf<String, Any?>(
        "screen_name" to "health campaign activity remove", // hardcoded
        "product_area" to "health journey", // hardcoded
        "health_campaign_activity_name" to zendeDexItem.name,
        "health_campaign_activity_type" to zendeDexItem.type,
        "health_campaign_activity_id" to zendeDexItem.goalId,
        "health_campaign_activity_ux_type" to when (completionMethod) {
            is CompletionMethod.CounterMultiStep -> "counter"
            is CompletionMethod.MultiStep -> "step"
            else -> "base"
        },
        "detail" to "confirm health campaign activity removal"
    )
    zendeDexItem.campaignInfo?.apply { map["health_campaign_type"] = campaignType }

    trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = map as Map<String, Any>?
    )
}

/**
 * Pairs with trackConfirmRemoval on the same screen; the detail text is the only difference
 * between the two events.
 */
internal fun AnalyticsTracker.trackCancelRemoval(
    zendeDexItem: ZendeDexItemDetail,
) {
    val completionMethod = zendeDexItem.cta.completionMethod
    val map = mutableMapOf<String, Any?>(
        "screen_name" to "health campaign activity remove", // hardcoded
        "product_area" to "health journey", // hardcoded
        "health_campaign_activity_name" to zendeDexItem.name,
        "health_campaign_activity_type" to zendeDexItem.type,
        "health_campaign_activity_id" to zendeDexItem.goalId,
        "health_campaign_activity_ux_type" to when (completionMethod) {
            is CompletionMethod.CounterMultiStep -> "counter"
            is CompletionMethod.MultiStep -> "step"
            else -> "base"
        },
        "detail" to "cancel health campaign activity activity removal"
    )
    zendeDexItem.campaignInfo?.apply { map["health_campaign_type"] = campaignType }

    trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = map as Map<String, Any>?
    )
}

/**
 * The button's text goes out as "sub_detail", so events differ by what the banner prompt said,
 * together with the active and limit counts.
 */
internal fun AnalyticsTracker.trackProgressBannerPromptClick(
    buttonCtaText: String,
    currentActiveProgramNumber : Int,
    maxProgramNumber : Int
) {
    trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = mapOf(
            "product_area" to "health journey",
            "screen_name" to "health journey progress",
            "detail" to "start more health campaigns",
            "sub_detail" to buttonCtaText,
            "num_health_campaign_active" to currentActiveProgramNumber,
            "num_health_campaign_limit" to maxProgramNumber,
        )
    )
}

/**
 * The caller supplies the screen name, so the same event can report a tap on the add-program
 * button from any screen.
 */
internal fun AnalyticsTracker.trackAddProgramButtonClick(
    currentScreenName : String,
    ctaText : String
) {
    trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = mapOf(
            "product_area" to "health journey",
            "screen_name" to currentScreenName,
            "detail" to "navigate to health campaign library",
            "sub_detail" to ctaText,
        )
    )
}

/**
 * Same counts as the progress banner prompt, but with a fixed detail and no button text.
 */
internal fun AnalyticsTracker.trackProgramLimitBannerClick(
    currentActiveProgramNumber : Int,
    maxProgramNumber : Int
) {
    trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = mapOf(
            "product_area" to "health journey",
            "screen_name" to "health journey progress",
            "detail" to "view health campaign limit banner",
            "num_health_campaign_active" to currentActiveProgramNumber,
            "num_health_campaign_limit" to maxProgramNumber,
        )
    )
}

/**
 * Screen view for the program removal dialog, identified by the program's name and id.
 */
internal fun AnalyticsTracker.trackProgramRemoveActivityConfirmationDialog(
    healthProgramDetails : HealthProgramDetails
) {
    trackAnalyticsEvent(
        eventName = "screen loaded",
        parameters = mapOf(
            "product_area" to "health journey",
            "screen_name" to "health campaign removal",
            "health_campaign_name" to healthProgramDetails.name,
            "health_campaign_id" to healthProgramDetails.id,
        )
    )
}

/**
 * Screen view shown after a program has been removed; it carries the same fields as the removal
 * dialog event under a different screen name.
 */
internal fun AnalyticsTracker.trackViewZendeDexProgramRemoved(
    healthProgramDetails : HealthProgramDetails
) {
    trackAnalyticsEvent(
        eventName = "screen loaded",
        parameters = mapOf(
            "product_area" to "health journey",
            "screen_name" to "health campaign removal confirmation",
            "health_campaign_name" to healthProgramDetails.name,
            "health_campaign_id" to healthProgramDetails.id,
        )
    )
}

/**
 * Sends a typed event from JourneyEvents instead of a map; only the program id and name are given,
 * in the second and third positions, and the rest are empty strings.
 */
internal fun AnalyticsTracker.trackConfirmProgramRemoveActivityConfirmationDialog(
    healthProgramDetails : HealthProgramDetails
) {
    track(JourneyEvents.buttonClickedHealthCampaignRemovalConfirmationConfirmHealthCampaignRemoval(
        "",
        healthProgramDetails.id,
        healthProgramDetails.name,
        "",
        ""
    ))
}

/**
 * Cancel counterpart of the confirm event above, built the same way with the program id and name
 * in the same positions.
 */
internal fun AnalyticsTracker.trackDismissProgramRemoveActivityConfirmationDialog(
    healthProgramDetails : HealthProgramDetails
) {
    track(JourneyEvents.buttonClickedHealthCampaignRemovalCancelHealthCampaignRemoval(
        "",
        healthProgramDetails.id,
        healthProgramDetails.name,
        "",
        ""
    ))
}

/**
 * Screen view for an activity the app cannot show; it carries status and UX type but no progress
 * or goal.
 */
internal fun AnalyticsTracker.trackUnsupportedActivityScreenView(
    zendeDexItem : ZendeDexItemDetail
) {
    val completionMethod = zendeDexItem.cta.completionMethod
    val map = mutableMapOf<String, Any?>(
        "screen_name" to "health campaign activity unsupported", // hardcoded
        "product_area" to "health journey", // hardcoded
        "health_campaign_activity_name" to zendeDexItem.name,
        "health_campaign_activity_type" to zendeDexItem.type,
        "health_campaign_activity_id" to zendeDexItem.goalId,
        "health_campaign_activity_status" to zendeDexItem.status,
        "health_campaign_activity_ux_type" to when(completionMethod){
            is CompletionMethod.CounterMultiStep -> "counter"
            is CompletionMethod.MultiStep -> "step"
            else -> "base"
        }
    )
    zendeDexItem.campaignInfo?.apply { map["health_campaign_type"] = campaignType }

    trackAnalyticsEvent(
        eventName = "screen loaded",
        parameters = map as Map<String, Any>?
    )
}

/**
 * Same fields as the unsupported screen view, plus a detail for the app store button.
 */
internal fun AnalyticsTracker.trackUnsupportedActivityNavigateToPlayStore(
    zendeDexItem : ZendeDexItemDetail
) {
    val completionMethod = zendeDexItem.cta.completionMethod
    val map = mutableMapOf<String, Any?>(
        "screen_name" to "health campaign activity unsupported",
        "product_area" to "health journey",
        "health_campaign_activity_name" to zendeDexItem.name,
        "health_campaign_activity_type" to zendeDexItem.type,
        "health_campaign_activity_id" to zendeDexItem.goalId,
        "health_campaign_activity_status" to zendeDexItem.status,
        "health_campaign_activity_ux_type" to when(completionMethod){
            is CompletionMethod.CounterMultiStep -> "counter"
            is CompletionMethod.MultiStep -> "step"
            else -> "base"
        },
        "detail" to "navigate to app store"
    )
    zendeDexItem.campaignInfo?.apply { map["health_campaign_type"] = campaignType }

    trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = map as Map<String, Any>?
    )
}

/**
 * Same fields as the unsupported screen view, with a "dismiss" detail.
 */
internal fun AnalyticsTracker.trackUnsupportedActivityDismiss(
    zendeDexItem : ZendeDexItemDetail
) {
    val completionMethod = zendeDexItem.cta.completionMethod
    val map = mutableMapOf<String, Any?>(
        "screen_name" to "health campaign activity unsupported",
        "product_area" to "health journey",
        "health_campaign_activity_name" to zendeDexItem.name,
        "health_campaign_activity_type" to zendeDexItem.type,
        "health_campaign_activity_id" to zendeDexItem.goalId,
        "health_campaign_activity_status" to zendeDexItem.status,
        "health_campaign_activity_ux_type" to when(completionMethod){
            is CompletionMethod.CounterMultiStep -> "counter"
            is CompletionMethod.MultiStep -> "step"
            else -> "base"
        },
        "detail" to "dismiss"
    )
    zendeDexItem.campaignInfo?.apply { map["health_campaign_type"] = campaignType }

    trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = map as Map<String, Any>?
    )
}

/**
 * Takes no arguments, so the close tap on the completion screen carries no data about which
 * activity was completed.
 */
internal fun AnalyticsTracker.trackCloseActivityComplete() {
    trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = mapOf(
            "product_area" to "health journey",
            "screen_name" to "health campaign activity complete",
            "detail" to "close"
        )
    )
}

/**
 * Completion screen view with activity identity and UX type but no status or progress.
 */
internal fun AnalyticsTracker.viewZendeDexActivityCompleted(
    zendeDexItem : ZendeDexItemDetail
) {
    val completionMethod = zendeDexItem.cta.completionMethod
    val map = mutableMapOf<String, Any?>(
        "screen_name" to "health campaign activity complete",
        "product_area" to "health journey",
        "health_campaign_activity_name" to zendeDexItem.name,
        "health_campaign_activity_type" to zendeDexItem.type,
        "health_campaign_activity_id" to zendeDexItem.goalId,
        "health_campaign_activity_ux_type" to when(completionMethod){
            is CompletionMethod.CounterMultiStep -> "counter"
            is CompletionMethod.MultiStep -> "step"
            else -> "base"
        }
    )
    zendeDexItem.campaignInfo?.apply { map["health_campaign_type"] = campaignType }

    trackAnalyticsEvent(
        eventName = "screen loaded",
        parameters = map as Map<String, Any>?
    )


}


/**
 * Works on a list item instead of the detail model, so the id comes from item.id and goal and
 * progress are sent as null when missing instead of falling back to 0.
 */
internal fun AnalyticsTracker.trackSelectZendeDexActivity(
    item: ZendeDexItem,
    currentDate: Date,
    selectedDate: Date,
    hostScreenName : String,
    suggestedActivityGroupName: String?
) {
    val completionCounter = item.completionCounter
    val progress = item.activityVerificationProgress

    val map = mutableMapOf<String, Any?>(
        "product_area" to "health journey",
        "screen_name" to hostScreenName,
        "detail" to "view health campaign activity",
        "health_campaign_activity_id" to item.id,
        "health_campaign_activity_name" to item.name,
        "health_campaign_activity_type" to item.type,
        "is_fotl" to item.isFotlActivity,
        "health_campaign_activity_status" to item.status,
        "health_campaign_activity_goal" to completionCounter?.goal,
        "health_campaign_activity_current_progress" to progress?.countProgress?.toInt(),
        "current_date" to toEpochTime(currentDate),
        "current_selected_date" to toEpochTime(selectedDate),
        "health_campaign_activity_priority" to item.priority,
        "health_campaign_activity_composition" to item.detailLevel
    )
    // As in the other events, campaign type is added only when campaignInfo exists.
    item.campaignInfo?.apply { map["health_campaign_type"] = campaignType }
    // The group key is added only when a name is given, so taps outside a suggested group leave
    // the key out instead of sending null.
    if (null != suggestedActivityGroupName)
        map["suggested_activity_group_name"] = suggestedActivityGroupName

    trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = map as Map<String, Any>?
    )


}

/**
 * Sends both dates so the challenge tap can be tied to the day being viewed.
 */
internal fun AnalyticsTracker.trackViewChallengesClick(
    currentDate: Date,
    currentSelectedDate: Date,
) {
    trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = mapOf("screen_name" to "health journey activities", // hardcoded,
            "detail" to "view challenge details",
            "current_date" to toEpochTime(currentDate),
            "current_selected_date" to toEpochTime(currentSelectedDate),
            "product_area" to "health journey"
        )
    )
}

/**
 * Compares stored and new progress: with a stored count of 4 and 7 entered, current progress is 4
 * and updated progress is 7.
 */
internal fun AnalyticsTracker.trackMMSEditActivityProgress(
    zendeDexItem : ZendeDexItemDetail,
    enteredProgress : Int,
    inputMethod : String
) {
    val completionMethod = zendeDexItem.cta.completionMethod
    val goal = (completionMethod as? CompletionMethod.CounterMultiStep)?.counter?.goal?.toInt() ?: 0

    // The input method goes inside a nested map, so the config options parameter is a map rather
    // than a plain string.
    val configOption = mutableMapOf<String, Any?>()
    configOption["input_methods"] = inputMethod

    val map = mutableMapOf<String, Any?>(
        "product_area" to "health journey", // hardcoded
        "screen_name" to "health campaign activity detail", // hardcoded,
        "detail" to "edit activity progress",
        "health_campaign_activity_name" to zendeDexItem.name,
        "health_campaign_activity_type" to zendeDexItem.type,
        "health_campaign_activity_id" to zendeDexItem.goalId,
        "health_campaign_activity_status" to zendeDexItem.status,
        "health_campaign_activity_ux_type" to when (completionMethod) {
            is CompletionMethod.CounterMultiStep -> "counter"
            is CompletionMethod.MultiStep -> "step"
            else -> "base"
        },
        "health_campaign_activity_goal" to goal,
        "health_campaign_activity_current_progress" to (zendeDexItem.activityVerificationProgress?.countProgress ?: 0),
        "health_campaign_activity_updated_progress" to enteredProgress,
        "health_campaign_activity_config_options" to  configOption
    )

    zendeDexItem.campaignInfo?.apply { map["health_campaign_type"] = campaignType }

    trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = map as Map<String, Any>?
    )
}


/**
 * Screen view for the activities list with only the product area and screen name.
 */
internal fun AnalyticsTracker.viewZendeDexActivities() {
    trackAnalyticsEvent(
        eventName = "screen loaded",
        parameters = mapOf("product_area" to "health journey", "screen_name" to "health journey activities")
    )
}

/**
 * The tip's type becomes "sub_detail"; the link fields come from the activity's information
 * banner, not from the tip.
 */
internal fun AnalyticsTracker.trackSelectContentFromActivity(
    zendeDexItem : ZendeDexItemDetail,
    helpfulTip : HelpfulTip
) {
    val completionMethod = zendeDexItem.cta.completionMethod
    val map = mutableMapOf<String, Any?>(
        "screen_name" to "health campaign activity detail", // hardcoded,
        "product_area" to "health journey",
        "health_campaign_activity_name" to zendeDexItem.name,
        "health_campaign_activity_type" to zendeDexItem.type,
        "health_campaign_activity_id" to zendeDexItem.goalId,
        "health_campaign_activity_status" to zendeDexItem.status,
        "health_campaign_activity_ux_type" to when (completionMethod) {
            is CompletionMethod.CounterMultiStep -> "counter"
            is CompletionMethod.MultiStep -> "step"
            else -> "base"
        },
        "detail" to "select content from activity",
        "sub_detail" to helpfulTip.type
    )
    // With no banner, let skips the block and both link keys are left out; with one, its title and
    // icon URL fill them.
    zendeDexItem.informationBanner?.let {
        map["link_name"] = it.title
        map["content_url"] = it.iconUrl
    }
    zendeDexItem.campaignInfo?.apply { map["health_campaign_type"] = campaignType }

    trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = map as Map<String, Any>?
    )

}

/**
 * The sub_detail is the activity's own CTA text, while trackStepActivityGetStarted below takes the
 * text from its caller.
 */
internal fun AnalyticsTracker.trackStepActivityStart(
    zendeDexItem : ZendeDexItemDetail
) {
    val completionMethod = zendeDexItem.cta.completionMethod
    val map = mutableMapOf<String, Any?>(
        "screen_name" to "health campaign activity detail", // hardcoded,
        "product_area" to "health journey",
        "health_campaign_activity_name" to zendeDexItem.name,
        "health_campaign_activity_type" to zendeDexItem.type,
        "health_campaign_activity_id" to zendeDexItem.goalId,
        "health_campaign_activity_status" to zendeDexItem.status,
        "health_campaign_activity_ux_type" to when (completionMethod) {
            is CompletionMethod.CounterMultiStep -> "counter"
            is CompletionMethod.MultiStep -> "step"
            else -> "base"
        },
        "detail" to "start health campaign activity",
        "sub_detail" to zendeDexItem.cta.text
    )
    // Same fallbacks as elsewhere: a missing count sends 0, and any method other than counter
    // sends a goal of 0.
    map["health_campaign_activity_current_progress"] = zendeDexItem.activityVerificationProgress?.countProgress ?: 0
    map["health_campaign_activity_goal"] = (completionMethod as? CompletionMethod.CounterMultiStep)?.counter?.goal ?: 0

    zendeDexItem.campaignInfo?.apply { map["health_campaign_type"] = campaignType }

    trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = map as Map<String, Any>?
    )

}


/**
 * Same event as trackStepActivityStart except that the caller passes the button text.
 */
internal fun AnalyticsTracker.trackStepActivityGetStarted(
    zendeDexItem : ZendeDexItemDetail,
    buttonText : String
) {
    val completionMethod = zendeDexItem.cta.completionMethod
    val map = mutableMapOf<String, Any?>(
        "screen_name" to "health campaign activity detail", // hardcoded,
        "product_area" to "health journey",
        "health_campaign_activity_name" to zendeDexItem.name,
        "health_campaign_activity_type" to zendeDexItem.type,
        "health_campaign_activity_id" to zendeDexItem.goalId,
        "health_campaign_activity_status" to zendeDexItem.status,
        "health_campaign_activity_ux_type" to when (completionMethod) {
            is CompletionMethod.CounterMultiStep -> "counter"
            is CompletionMethod.MultiStep -> "step"
            else -> "base"
        },
        "detail" to "start health campaign activity",
        "sub_detail" to buttonText
    )
    map["health_campaign_activity_current_progress"] = zendeDexItem.activityVerificationProgress?.countProgress ?: 0
    map["health_campaign_activity_goal"] = (completionMethod as? CompletionMethod.CounterMultiStep)?.counter?.goal ?: 0

    zendeDexItem.campaignInfo?.apply { map["health_campaign_type"] = campaignType }

    trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = map as Map<String, Any>?
    )

}

/**
 * Same progress and step rules as the close event, sent as a screen view without a detail; for a
 * step activity progress is also sent as current_step.
 */
internal fun AnalyticsTracker.trackPaginatedZendeDexActivityScreenLoaded(
    zendeDexItem : ZendeDexItemDetail,
    progress : Float
) {
    val completionMethod = zendeDexItem.cta.completionMethod
    val map = mutableMapOf<String, Any?>(
        "screen_name" to "health campaign activity detail", // hardcoded,
        "product_area" to "health journey",
        "health_campaign_activity_name" to zendeDexItem.name,
        "health_campaign_activity_type" to zendeDexItem.type,
        "health_campaign_activity_id" to zendeDexItem.goalId,
        "health_campaign_activity_status" to zendeDexItem.status,
        "health_campaign_activity_ux_type" to when (completionMethod) {
            is CompletionMethod.CounterMultiStep -> "counter"
            is CompletionMethod.MultiStep -> "step"
            else -> "base"
        },
        "health_campaign_activity_current_progress" to progress
    )
    if (completionMethod is CompletionMethod.CounterMultiStep) {
        map["health_campaign_activity_goal"] = completionMethod.counter.goal
    } else if (completionMethod is CompletionMethod.MultiStep) {
        map["health_campaign_activity_goal"] = 0
        map["current_step"] = progress
        map["total_steps"] = completionMethod.steps.size
    } else {
        map["health_campaign_activity_goal"] = 0
    }
    zendeDexItem.campaignInfo?.apply { map["health_campaign_type"] = campaignType }

    trackAnalyticsEvent(
        eventName = "screen loaded",
        parameters = map as Map<String, Any>?
    )


}

/**
 * Step numbers come from the caller, not from the completion method, so total_steps here may
 * differ from a steps.size count.
 */
internal fun AnalyticsTracker.trackPaginatedZendeDexActivityPreviousStep(
    zendeDexItem : ZendeDexItemDetail,
    totalStep : Int,
    currentStep : Int,
) {
    val completionMethod = zendeDexItem.cta.completionMethod
    val map = mutableMapOf<String, Any?>(
        "screen_name" to "health campaign activity detail", // hardcoded,
        "product_area" to "health journey",
        "health_campaign_activity_name" to zendeDexItem.name,
        "health_campaign_activity_type" to zendeDexItem.type,
        "health_campaign_activity_id" to zendeDexItem.goalId,
        "health_campaign_activity_status" to zendeDexItem.status,
        "health_campaign_activity_ux_type" to when (completionMethod) {
            is CompletionMethod.CounterMultiStep -> "counter"
            is CompletionMethod.MultiStep -> "step"
            else -> "base"
        },
        "detail" to "previous step",
        "current_step" to currentStep,
        "total_steps" to totalStep
    )
    map["health_campaign_activity_current_progress"] = zendeDexItem.activityVerificationProgress?.countProgress ?: 0
    map["health_campaign_activity_goal"] = (completionMethod as? CompletionMethod.CounterMultiStep)?.counter?.goal ?: 0

    zendeDexItem.campaignInfo?.apply { map["health_campaign_type"] = campaignType }

    trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = map as Map<String, Any>?
    )

}

/**
 * Same as the previous-step event except for the detail text.
 */
internal fun AnalyticsTracker.trackPaginatedZendeDexActivityNextStep(
    zendeDexItem : ZendeDexItemDetail,
    totalStep : Int,
    currentStep : Int,
) {
    val completionMethod = zendeDexItem.cta.completionMethod
    val map = mutableMapOf<String, Any?>(
        "screen_name" to "health campaign activity detail", // hardcoded,
        "product_area" to "health journey",
        "health_campaign_activity_name" to zendeDexItem.name,
        "health_campaign_activity_type" to zendeDexItem.type,
        "health_campaign_activity_id" to zendeDexItem.goalId,
        "health_campaign_activity_status" to zendeDexItem.status,
        "health_campaign_activity_ux_type" to when (completionMethod) {
            is CompletionMethod.CounterMultiStep -> "counter"
            is CompletionMethod.MultiStep -> "step"
            else -> "base"
        },
        "detail" to "next step",
        "current_step" to currentStep,
        "total_steps" to totalStep
    )
    map["health_campaign_activity_current_progress"] = zendeDexItem.activityVerificationProgress?.countProgress ?: 0
    map["health_campaign_activity_goal"] = (completionMethod as? CompletionMethod.CounterMultiStep)?.counter?.goal ?: 0

    zendeDexItem.campaignInfo?.apply { map["health_campaign_type"] = campaignType }

    trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = map as Map<String, Any>?
    )

}

/**
 * Leaving from the exit confirmation; pairs with trackPaginatedZendeDexActivityContinue on the
 * same screen.
 */
internal fun AnalyticsTracker.trackPaginatedZendeDexActivityLeave(
    zendeDexItem : ZendeDexItemDetail
) {
    val completionMethod = zendeDexItem.cta.completionMethod
    val map = mutableMapOf<String, Any?>(
        "screen_name" to "health campaign activity exit confirmation", // hardcoded,
        "product_area" to "health journey",
        "health_campaign_activity_name" to zendeDexItem.name,
        "health_campaign_activity_type" to zendeDexItem.type,
        "health_campaign_activity_id" to zendeDexItem.goalId,
        "health_campaign_activity_status" to zendeDexItem.status,
        "health_campaign_activity_ux_type" to when (completionMethod) {
            is CompletionMethod.CounterMultiStep -> "counter"
            is CompletionMethod.MultiStep -> "step"
            else -> "base"
        },
        "detail" to "confirm leave activity"
    )
    zendeDexItem.campaignInfo?.apply { map["health_campaign_type"] = campaignType }

    trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = map as Map<String, Any>?
    )

}

/**
 * Staying in the activity from the exit confirmation; only the detail text sets it apart from the
 * leave event.
 */
internal fun AnalyticsTracker.trackPaginatedZendeDexActivityContinue(
    zendeDexItem : ZendeDexItemDetail
) {
    val completionMethod = zendeDexItem.cta.completionMethod
    val map = mutableMapOf<String, Any?>(
        "screen_name" to "health campaign activity exit confirmation", // hardcoded,
        "product_area" to "health journey",
        "health_campaign_activity_name" to zendeDexItem.name,
        "health_campaign_activity_type" to zendeDexItem.type,
        "health_campaign_activity_id" to zendeDexItem.goalId,
        "health_campaign_activity_status" to zendeDexItem.status,
        "health_campaign_activity_ux_type" to when (completionMethod) {
            is CompletionMethod.CounterMultiStep -> "counter"
            is CompletionMethod.MultiStep -> "step"
            else -> "base"
        },
        "detail" to "cancel leave activity"
    )
    zendeDexItem.campaignInfo?.apply { map["health_campaign_type"] = campaignType }

    trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = map as Map<String, Any>?
    )
}

/**
 * Arguments are positional: category, action, label, a null fourth argument, then the fixed
 * product area map.
 */
private fun AnalyticsTracker.trackHomescreenEvent(action: String, label: String? = null) {
    trackEvent("Homescreen", action, label, null, mapOf("product_area" to "health journey"))
}

/**
 * Tap on the goal confirmation dialog that completes the activity; the CTA text of the activity
 * goes out as sub_detail.
 */
internal fun AnalyticsTracker.trackSaveProgressConfirmation(
    zendeDexItem : ZendeDexItemDetail
) {
    val completionMethod = zendeDexItem.cta.completionMethod
    val map = mutableMapOf<String, Any?>(
        "product_area" to "health journey",
        "screen_name" to "health campaign activity goal confirmation",
        "detail" to "complete health campaign activity",
        "sub_detail" to zendeDexItem.cta.text,
        "health_campaign_activity_name" to zendeDexItem.name,
        "health_campaign_activity_type" to zendeDexItem.type,
        "health_campaign_activity_id" to zendeDexItem.goalId,
        "health_campaign_activity_status" to zendeDexItem.status,
        "health_campaign_activity_ux_type" to when (completionMethod) {
            is CompletionMethod.CounterMultiStep -> "counter"
            is CompletionMethod.MultiStep -> "step"
            else -> "base"
        },
    )
    zendeDexItem.campaignInfo?.apply { map["health_campaign_type"] = campaignType }

    trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = map as Map<String, Any>?
    )

}

/**
 * Screen view for the same goal confirmation dialog, without a detail.
 */
internal fun AnalyticsTracker.viewSaveYourProgressDialog(
    zendeDexItem : ZendeDexItemDetail
) {
    val completionMethod = zendeDexItem.cta.completionMethod
    val map = mutableMapOf<String, Any?>(
        "product_area" to "health journey",
        "screen_name" to "health campaign activity goal confirmation",
        "health_campaign_activity_name" to zendeDexItem.name,
        "health_campaign_activity_type" to zendeDexItem.type,
        "health_campaign_activity_id" to zendeDexItem.goalId,
        "health_campaign_activity_status" to zendeDexItem.status,
        "health_campaign_activity_ux_type" to when (completionMethod) {
            is CompletionMethod.CounterMultiStep -> "counter"
            is CompletionMethod.MultiStep -> "step"
            else -> "base"
        },
    )
    zendeDexItem.campaignInfo?.apply { map["health_campaign_type"] = campaignType }

    trackAnalyticsEvent(
        eventName = "screen loaded",
        parameters = map as Map<String, Any>?
    )
}

/**
 * The X dismissal of the goal confirmation dialog; trackCloseProgressConfirmation below differs
 * only by sending "close".
 */
internal fun AnalyticsTracker.trackCloseProgressXConfirmation(
    zendeDexItem : ZendeDexItemDetail
) {
    val completionMethod = zendeDexItem.cta.completionMethod
    val map = mutableMapOf<String, Any?>(
        "product_area" to "health journey",
        "screen_name" to "health campaign activity goal confirmation",
        "detail" to "dismiss", // hardcoded,
        "health_campaign_activity_name" to zendeDexItem.name,
        "health_campaign_activity_type" to zendeDexItem.type,
        "health_campaign_activity_id" to zendeDexItem.goalId,
        "health_campaign_activity_status" to zendeDexItem.status,
        "health_campaign_activity_ux_type" to when (completionMethod) {
            is CompletionMethod.CounterMultiStep -> "counter"
            is CompletionMethod.MultiStep -> "step"
            else -> "base"
        },
    )
    zendeDexItem.campaignInfo?.apply { map["health_campaign_type"] = campaignType }

    trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = map as Map<String, Any>?
    )
}


/**
 * The close button on the goal confirmation dialog; it shares every other field with the dismiss
 * event above.
 */
internal fun AnalyticsTracker.trackCloseProgressConfirmation(
    zendeDexItem : ZendeDexItemDetail
) {
    val completionMethod = zendeDexItem.cta.completionMethod
    val map = mutableMapOf<String, Any?>(
        "product_area" to "health journey",
        "screen_name" to "health campaign activity goal confirmation",
        "detail" to "close", // hardcoded,
        "health_campaign_activity_name" to zendeDexItem.name,
        "health_campaign_activity_type" to zendeDexItem.type,
        "health_campaign_activity_id" to zendeDexItem.goalId,
        "health_campaign_activity_status" to zendeDexItem.status,
        "health_campaign_activity_ux_type" to when (completionMethod) {
            is CompletionMethod.CounterMultiStep -> "counter"
            is CompletionMethod.MultiStep -> "step"
            else -> "base"
        },
    )
    zendeDexItem.campaignInfo?.apply { map["health_campaign_type"] = campaignType }

    trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = map as Map<String, Any>?
    )
}

/**
 * Screen view for the exit confirmation that records the step the user was on when asked, plus
 * stored progress and goal.
 */
internal fun AnalyticsTracker.trackZendeDexActivityLeaveConfirmationScreenViewed(
    zendeDexItem : ZendeDexItemDetail,
    totalStep : Int,
    currentStep : Int
) {
    val completionMethod = zendeDexItem.cta.completionMethod
    val map = mutableMapOf<String, Any?>(
        "screen_name" to "health campaign activity exit confirmation", // hardcoded,
        "product_area" to "health journey",
        "health_campaign_activity_name" to zendeDexItem.name,
        "health_campaign_activity_type" to zendeDexItem.type,
        "health_campaign_activity_id" to zendeDexItem.goalId,
        "health_campaign_activity_status" to zendeDexItem.status,
        "health_campaign_activity_ux_type" to when (completionMethod) {
            is CompletionMethod.CounterMultiStep -> "counter"
            is CompletionMethod.MultiStep -> "step"
            else -> "base"
        },
        "current_step" to currentStep,
        "total_steps" to totalStep
    )
    map["health_campaign_activity_current_progress"] = zendeDexItem.activityVerificationProgress?.countProgress ?: 0
    map["health_campaign_activity_goal"] = (completionMethod as? CompletionMethod.CounterMultiStep)?.counter?.goal ?: 0
    zendeDexItem.campaignInfo?.apply { map["health_campaign_type"] = campaignType }

    trackAnalyticsEvent(
        eventName = "screen loaded",
        parameters = map as Map<String, Any>?
    )
}


/**
 * The link's URL and name come from the caller, unlike trackSelectContentFromActivity, which reads
 * them from the information banner.
 */
internal fun AnalyticsTracker.trackRichTextLinkOut(
    zendeDexItem : ZendeDexItemDetail,
    contentUrl : String,
    linkName : String
) {
    val completionMethod = zendeDexItem.cta.completionMethod
    val map = mutableMapOf<String, Any?>(
        "product_area" to "health journey",
        "screen_name" to "health campaign activity detail", // hardcoded,
        "health_campaign_activity_name" to zendeDexItem.name,
        "health_campaign_activity_type" to zendeDexItem.type,
        "health_campaign_activity_id" to zendeDexItem.goalId,
        "health_campaign_activity_status" to zendeDexItem.status,
        "health_campaign_activity_ux_type" to when (completionMethod) {
            is CompletionMethod.CounterMultiStep -> "counter"
            is CompletionMethod.MultiStep -> "step"
            else -> "base"
        },
        "detail" to "linkout clicked",
        "content_url" to contentUrl,
        "link_name" to linkName
    )
    zendeDexItem.campaignInfo?.apply { map["health_campaign_type"] = campaignType }

    trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = map as Map<String, Any>?
    )
}


/**
 * The dollar signs are escaped so Kotlin keeps "%1$s" as a format code instead of a string
 * template; String.format writes null as the text "null", so type "walk" with a null name gives
 * "walk - null".
 */
private fun AnalyticsTracker.trackZendeDexActivitiesEvent(
    category: String = "Health Journey Activities",
    action: String,
    activityType: String? = null,
    activityName: String? = null,
    params: Map<String, Any?>? = null
) {
    trackEvent(
        category = category,
        action = action,
        label = "%1\$s - %2\$s".format(activityType, activityName),
        value = null,
        parameters = params as Map<String, Any>?
    )
}

/**
 * Completion tap from the activity detail screen; it also sends the FOTL flag, like the list-item
 * selection event.
 */
internal fun AnalyticsTracker.trackActivityComplete(
    zendeDexItem: ZendeDexItemDetail
) {
    val completionMethod = zendeDexItem.cta.completionMethod
    val map = mutableMapOf<String, Any?>(
        "screen_name" to "health campaign activity detail",
        "product_area" to "health journey",
        "health_campaign_activity_name" to zendeDexItem.name,
        "health_campaign_activity_type" to zendeDexItem.type,
        "health_campaign_activity_id" to zendeDexItem.goalId,
        "health_campaign_activity_status" to zendeDexItem.status,
        "health_campaign_activity_ux_type" to when (completionMethod) {
            is CompletionMethod.CounterMultiStep -> "counter"
            is CompletionMethod.MultiStep -> "step"
            else -> "base"
        },
        "detail" to "complete health campaign activity",
        "sub_detail" to zendeDexItem.cta.text,
        "is_fotl" to zendeDexItem.isFotlActivity
    )
    map["health_campaign_activity_current_progress"] = zendeDexItem.activityVerificationProgress?.countProgress ?: 0
    map["health_campaign_activity_goal"] = (completionMethod as? CompletionMethod.CounterMultiStep)?.counter?.goal ?: 0
    zendeDexItem.campaignInfo?.apply { map["health_campaign_type"] = campaignType }
    trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = map as Map<String, Any>?
    )
}
/**
 * The program name is placed into the category, so each program produces its own category string,
 * such as "Active Health Program Details - X".
 */
internal fun AnalyticsTracker.trackLeaveProgramFeedback(
    programName: String,
    campaignId: String,
) {
    trackEvent(
        category = "Active Health Program Details - %1\$s".format(programName),
        action = "Submit Feedback",
        parameters = mapOf(
            "campaign_id" to campaignId,
        )
    )
}

/**
 * Same category and parameter as the feedback submission, with the action "Skip Feedback".
 */
internal fun AnalyticsTracker.trackSkipLeaveProgramFeedback(
    programName: String,
    campaignId: String,
) {
    trackEvent(
        category = "Active Health Program Details - %1\$s".format(programName),
        action = "Skip Feedback",
        parameters = mapOf(
            "campaign_id" to campaignId,
        )
    )
}

/**
 * Removal tap from the detail screen; the caller's button text goes out as sub_detail alongside
 * progress and goal.
 */
internal fun AnalyticsTracker.trackActivityRemove(
    zendeDexItem: ZendeDexItemDetail,
    buttonText : String
) {
    val completionMethod = zendeDexItem.cta.completionMethod
    val map = mutableMapOf<String, Any?>(
        "screen_name" to "health campaign activity detail",
        "product_area" to "health journey",
        "health_campaign_activity_name" to zendeDexItem.name,
        "health_campaign_activity_type" to zendeDexItem.type,
        "health_campaign_activity_id" to zendeDexItem.goalId,
        "health_campaign_activity_status" to zendeDexItem.status,
        "health_campaign_activity_ux_type" to when (completionMethod) {
            is CompletionMethod.CounterMultiStep -> "counter"
            is CompletionMethod.MultiStep -> "step"
            else -> "base"
        },
        "detail" to "remove health campaign activity",
        "sub_detail" to buttonText
    )
    map["health_campaign_activity_current_progress"] = zendeDexItem.activityVerificationProgress?.countProgress ?: 0
    map["health_campaign_activity_goal"] = (completionMethod as? CompletionMethod.CounterMultiStep)?.counter?.goal ?: 0
    zendeDexItem.campaignInfo?.apply { map["health_campaign_type"] = campaignType }
    trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = map as Map<String, Any>?
    )
}

/**
 * Screen view for the activity removal dialog; its screen name matches the confirm and cancel
 * events, and it also sends progress and goal.
 */
internal fun AnalyticsTracker.trackActivityRemoveActivityConfirmationDialog(
    zendeDexItem: ZendeDexItemDetail
) {
    val completionMethod = zendeDexItem.cta.completionMethod
    val map = mutableMapOf<String, Any?>(
        "screen_name" to "health campaign activity remove",
        "product_area" to "health journey",
        "health_campaign_activity_name" to zendeDexItem.name,
        "health_campaign_activity_type" to zendeDexItem.type,
        "health_campaign_activity_id" to zendeDexItem.goalId,
        "health_campaign_activity_status" to zendeDexItem.status,
        "health_campaign_activity_ux_type" to when (completionMethod) {
            is CompletionMethod.CounterMultiStep -> "counter"
            is CompletionMethod.MultiStep -> "step"
            else -> "base"
        }
    )
    map["health_campaign_activity_current_progress"] = zendeDexItem.activityVerificationProgress?.countProgress ?: 0
    map["health_campaign_activity_goal"] = (completionMethod as? CompletionMethod.CounterMultiStep)?.counter?.goal ?: 0
    zendeDexItem.campaignInfo?.apply { map["health_campaign_type"] = campaignType }
    trackAnalyticsEvent(
        eventName = "screen loaded",
        parameters = map as Map<String, Any>?
    )
}

/**
 * Builds the "type - name" label inline instead of through trackZendeDexActivitiesEvent, and adds
 * the CTA text and activity id as parameters.
 */
internal fun AnalyticsTracker.trackSignUpForPcoPromptSelected(
    cta: String,
    activityId: String,
    activityType: String,
    activityName: String,
) {
    trackEvent(
        category = "Health Journey Activities",
        action = "Select PCO Prompt",
        label = "%1\$s - %2\$s".format(activityType,activityName),
        parameters = mapOf(
            "cta" to cta,
            "activity_id" to activityId,
            "product_area" to "health journey"
        )
    )
}
