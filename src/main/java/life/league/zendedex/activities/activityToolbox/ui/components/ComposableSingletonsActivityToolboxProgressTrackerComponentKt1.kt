package life.league.zendedex.activities.activityToolbox.ui.components

// No-op callback for the progress tracker preview.
internal object ComposableSingletonsActivityToolboxProgressTrackerComponentKt1 {
    /**
     * Ignores the entered string, so editing in the preview has no effect.
     */
    val ProgressTrackerStringWrapper: (String) -> Unit = {}
}
