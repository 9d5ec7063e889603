package life.league.zendedex.activities.activityToolbox.ui.components

// No-op callbacks for the manual input bottom sheet error preview.
internal object ComposableSingletonsActivityToolboxProgressTrackerComponentKt3 {
    /**
     * These are the same no-op callbacks as the plain sheet, kept apart for the error preview.
     */
    val ProgressTracker3SupplierWrapper: () -> Unit = {}

    val ProgressTracker3SupplierBWrapper: () -> Unit = {}

    val ProgressTracker3StringBWrapper: (String) -> Unit = {}
}
