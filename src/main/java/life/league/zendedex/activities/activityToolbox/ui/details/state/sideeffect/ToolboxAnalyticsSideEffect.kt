/*
 * Turns analytics actions from the activity details screen into calls on an AnalyticsTracker and
 * ignores every other action. For each tracked action it builds a single payload from the state's
 * activity details and current page. The action subtype then selects the tracker function.
 * Link-out and video events also pass the action's url, and video events pass times reduced by a
 * factor of 1000. It never calls dispatch, so it changes no state and starts no further actions.
 */
package life.league.zendedex.activities.activityToolbox.ui.details.state.sideeffect

import life.league.core.analytics.AnalyticsTracker
import life.league.zendedex.activities.activityToolbox.analytics.trackActivityCompletion
import life.league.zendedex.activities.activityToolbox.analytics.trackActivityExitConfirmationScreenLoaded
import life.league.zendedex.activities.activityToolbox.analytics.trackActivityLinkoutClicked
import life.league.zendedex.activities.activityToolbox.analytics.trackActivityNextButtonClicked
import life.league.zendedex.activities.activityToolbox.analytics.trackActivityPrevButtonClicked
import life.league.zendedex.activities.activityToolbox.analytics.trackActivityScreenLoaded
import life.league.zendedex.activities.activityToolbox.analytics.trackCancelLeaveActivityButtonClicked
import life.league.zendedex.activities.activityToolbox.analytics.trackCloseActivityButtonClicked
import life.league.zendedex.activities.activityToolbox.analytics.trackConfirmLeaveActivityButtonClicked
import life.league.zendedex.activities.activityToolbox.analytics.trackVideoEnded
import life.league.zendedex.activities.activityToolbox.analytics.trackVideoPaused
import life.league.zendedex.activities.activityToolbox.analytics.trackVideoStarted
import life.league.zendedex.activities.activityToolbox.domain.mapper.toAnalyticsData
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsState
import life.league.zendedex.activities.activityToolbox.ui.details.state.TrackActivityToolboxAnalytics

/**
 * Takes the same suspend (dispatch, state, action) shape as the other side effects on this screen,
 * so it can be registered alongside them.
 */
class ToolboxAnalyticsSideEffect(private val analyticsTracker: AnalyticsTracker) :
    suspend ((ActivityToolboxDetailsAction) -> Unit, ActivityToolboxDetailsState, ActivityToolboxDetailsAction) -> Unit {
    /**
     * dispatch is unused here; the only output is the tracker calls.
     */
    override suspend fun invoke(
        dispatch: (ActivityToolboxDetailsAction) -> Unit,
        state: ActivityToolboxDetailsState,
        action: ActivityToolboxDetailsAction
    ) {
        // Only subtypes of TrackActivityToolboxAnalytics get past this check. The when below is
        // then narrowed to those subtypes.
        if (action !is TrackActivityToolboxAnalytics)
            return

        // It receives both the page index plus one and the raw index. With currentPage 2, for
        // example, it passes 3 and 2. The payload is built once, before the branch, so every event
        // in one call shares the same page values.
        val activityAnalyticsData = state.activityDetails.toAnalyticsData(
            state.currentPage + 1,
            state.currentPage,
        )

        // The exit flow maps somewhat indirectly: OnConfirmationContinueClicked is recorded as
        // cancelling the leave, and OnActivityDismissed as confirming it. For video events,
        // position and duration are divided by 1000 and then truncated by toInt. A duration of
        // 65500 therefore becomes 65, and any value under 1000 becomes 0. OnVideoEnded sends
        // duration only, while paused and started events send both position and duration.
        when (action) {
            is TrackActivityToolboxAnalytics.OnActivityScreenLoaded ->
                analyticsTracker.trackActivityScreenLoaded(activityAnalyticsData)

            is TrackActivityToolboxAnalytics.OnActivityCompleted ->
                analyticsTracker.trackActivityCompletion(activityAnalyticsData)

            is TrackActivityToolboxAnalytics.OnCloseActivityClicked ->
                analyticsTracker.trackCloseActivityButtonClicked(activityAnalyticsData)

            is TrackActivityToolboxAnalytics.OnConfirmationContinueClicked ->
                analyticsTracker.trackCancelLeaveActivityButtonClicked(activityAnalyticsData)

            is TrackActivityToolboxAnalytics.OnActivityDismissed ->
                analyticsTracker.trackConfirmLeaveActivityButtonClicked(activityAnalyticsData)

            is TrackActivityToolboxAnalytics.OnExitConfirmationScreenLoaded ->
                analyticsTracker.trackActivityExitConfirmationScreenLoaded(activityAnalyticsData)

            is TrackActivityToolboxAnalytics.OnLinkoutClicked ->
                analyticsTracker.trackActivityLinkoutClicked(activityAnalyticsData, action.url)

            is TrackActivityToolboxAnalytics.OnNextClicked ->
                analyticsTracker.trackActivityNextButtonClicked(activityAnalyticsData)

            is TrackActivityToolboxAnalytics.OnPreviousClicked ->
                analyticsTracker.trackActivityPrevButtonClicked(activityAnalyticsData)
            is TrackActivityToolboxAnalytics.OnVideoEnded ->
                analyticsTracker.trackVideoEnded(
                    activityAnalyticsData,
                    action.url,
                    (action.duration / 1000).toInt(),
                )

            is TrackActivityToolboxAnalytics.OnVideoPaused ->
                analyticsTracker.trackVideoPaused(
                    activityAnalyticsData,
                    action.url,
                    (action.position / 1000).toInt(),
                    (action.duration / 1000).toInt(),
                )

            is TrackActivityToolboxAnalytics.OnVideoStarted ->
                analyticsTracker.trackVideoStarted(
                    activityAnalyticsData,
                    action.url,
                    (action.position / 1000).toInt(),
                    (action.duration / 1000).toInt(),
                )
        }
    }
}
