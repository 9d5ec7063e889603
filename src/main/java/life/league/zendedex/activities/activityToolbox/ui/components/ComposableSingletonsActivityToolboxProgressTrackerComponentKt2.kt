package life.league.zendedex.activities.activityToolbox.ui.components

// No-op callbacks for the manual input bottom sheet preview.
internal object ComposableSingletonsActivityToolboxProgressTrackerComponentKt2 {
    /**
     * All three callbacks do nothing, so the sheet preview cannot change state.
     */
    val ManualInputBottomSheetContentBWrapper: () -> Unit = {}

    val ManualInputBottomSheetContentWrapper: () -> Unit = {}

    val ProgressTrackerStringCWrapper: (String) -> Unit = {}
}
