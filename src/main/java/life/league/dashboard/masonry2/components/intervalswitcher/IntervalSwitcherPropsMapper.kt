/*
 * Converts IntervalSwitcherProps into IntervalSwitcherUiModel. Labels and loading flags pass
 * through unchanged, and a blank nextPageCursor such as "" or " " disables the next button.
 */
package life.league.dashboard.masonry2.components.intervalswitcher

internal fun IntervalSwitcherProps.toUiModel(): IntervalSwitcherUiModel =
    IntervalSwitcherUiModel(
        currentPageLabel = currentPageLabel,
        nextPageLabel = nextPageLabel,
        previousPageLabel = previousPageLabel,
        isNextButtonEnabled = nextPageCursor.isNotBlank(),
        isPreviousLoading = isPreviousLoading,
        isNextLoading = isNextLoading,
    )
