package life.league.dashboard.masonry2.components.intervalswitcher

/**
 * With every default, toUiModel yields hasNextPage false and neither side loading.
 */
data class IntervalSwitcherProps(
    val currentPageLabel: String = "",
    val previousPageLabel: String = "",
    val nextPageLabel: String = "",
    val previousPageCursor: String = "",
    //A blank nextPageCursor means there is no next page
    val nextPageCursor: String = "",
    val isPreviousLoading: Boolean = false,
    val isNextLoading: Boolean = false,
)
