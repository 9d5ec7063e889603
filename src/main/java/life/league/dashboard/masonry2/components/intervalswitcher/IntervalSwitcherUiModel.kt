/*
 * Display state for the interval switcher: three page labels plus one enable flag and two loading
 * flags.
 */
package life.league.dashboard.masonry2.components.intervalswitcher

internal data class IntervalSwitcherUiModel(
    val currentPageLabel: String,
    val nextPageLabel: String,
    val previousPageLabel: String,
    val isNextButtonEnabled: Boolean,
    val isPreviousLoading: Boolean,
    val isNextLoading: Boolean,
)
