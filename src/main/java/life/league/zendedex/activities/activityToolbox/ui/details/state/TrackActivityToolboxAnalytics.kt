/*
 * Defines the analytics events for the activity toolbox details screen. Each one is also an
 * ActivityToolboxDetailsAction, so it can go wherever that action type is accepted. Events with no
 * data are singleton objects, and the rest are data classes compared by value.
 */
package life.league.zendedex.activities.activityToolbox.ui.details.state

sealed interface TrackActivityToolboxAnalytics : ActivityToolboxDetailsAction {

    object OnActivityScreenLoaded : TrackActivityToolboxAnalytics

    object OnActivityCompleted : TrackActivityToolboxAnalytics

    object OnExitConfirmationScreenLoaded : TrackActivityToolboxAnalytics

    data class OnVideoStarted(
        val url: String,
        val position: Long,
        val duration: Long,
    ) : TrackActivityToolboxAnalytics

    /**
     * Unlike the start and pause events, this one carries no playback position.
     */
    data class OnVideoEnded(
        val url: String,
        val duration: Long,
    ) : TrackActivityToolboxAnalytics

    data class OnVideoPaused(
        val url: String,
        val position: Long,
        val duration: Long,
    ) : TrackActivityToolboxAnalytics

    /**
     * Records the link target together with its shown label.
     */
    data class OnLinkoutClicked(
        val url: String,
        val linkLabel: String,
    ) : TrackActivityToolboxAnalytics

    object OnCloseActivityClicked : TrackActivityToolboxAnalytics

    object OnConfirmationContinueClicked : TrackActivityToolboxAnalytics

    object OnActivityDismissed : TrackActivityToolboxAnalytics

    object OnNextClicked : TrackActivityToolboxAnalytics

    object OnPreviousClicked : TrackActivityToolboxAnalytics
}
