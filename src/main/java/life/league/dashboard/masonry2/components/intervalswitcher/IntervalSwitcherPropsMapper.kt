package life.league.dashboard.masonry2.components.intervalswitcher

/**
 * Whitespace-only next cursors also count as no next page; previousPageCursor is not mapped.
 */
fun IntervalSwitcherProps.toUiModel(): IntervalSwitcherUiModel =
    IntervalSwitcherUiModel(
        currentPageLabel = currentPageLabel,
        nextPageLabel = nextPageLabel,
        previousPageLabel = previousPageLabel,
        hasNextPage = nextPageCursor.isNotBlank(),
        isPreviousLoading = isPreviousLoading,
        isNextLoading = isNextLoading,
    )
