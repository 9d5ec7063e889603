/*
 * Shows the IntervalSwitcher in Compose previews, once for each theme that ThemePreviewProvider
 * yields. Each function covers one mix of cursors, loading flags and label lengths. Each one wraps
 * the switcher in GenesisTheme(theme) and builds a fixed IntervalSwitcherProps. It also passes an
 * empty onIntervalSelected lambda, so selecting an interval in a preview does nothing. Whether the
 * next button shows as enabled depends only on nextPageCursor, because this package's mapper
 * enables it only when that cursor is not blank.
 */
package life.league.dashboard.masonry2.components.intervalswitcher

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * PreviewParameter makes the tooling draw this once per theme. Both cursors are non-blank ("1" and
 * "2"), so the next button maps as enabled. Only nextPageLabel has text; the current and previous
 * labels are empty.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun IntervalSwitcherPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        IntervalSwitcher(
            props = IntervalSwitcherProps(
                currentPageLabel = "",
                previousPageLabel = "",
                nextPageLabel = "Monday, February 3",
                previousPageCursor = "1",
                nextPageCursor = "2",
            ),
            onIntervalSelected = {},
        )
    }
}

/**
 * nextPageCursor is "", so isNextButtonEnabled maps to false. Both loading flags are set to false
 * explicitly, which matches the defaults in IntervalSwitcherProps.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Interval Switcher View - Next Button Disabled")
@Composable
fun IntervalSwitcherNextButtonDisabledPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        IntervalSwitcher(
            props = IntervalSwitcherProps(
                currentPageLabel = "Today",
                previousPageLabel = "Monday, February 3",
                nextPageLabel = "Tuesday, February 4",
                previousPageCursor = "today",
                nextPageCursor = "",
                isPreviousLoading = false,
                isNextLoading = false,
            ),
            onIntervalSelected = {},
        )
    }
}

/**
 * Only isPreviousLoading is true. nextPageCursor "1" is not blank, so the next button maps as
 * enabled while the previous side is loading.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Interval Switcher View - Previous Button Loading")
@Composable
fun IntervalSwitcherPreviousButtonLoadingPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        IntervalSwitcher(
            props = IntervalSwitcherProps(
                currentPageLabel = "Today",
                previousPageLabel = "Monday, February 3",
                nextPageLabel = "Tuesday, February 4",
                previousPageCursor = "today",
                nextPageCursor = "1",
                isPreviousLoading = true,
                isNextLoading = false,
            ),
            onIntervalSelected = {},
        )
    }
}

/**
 * Same props as the previous-loading case, with the flags swapped: isNextLoading is true and the
 * next cursor is non-blank. So the next button maps as both enabled and loading.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Interval Switcher View - Next Button Loading")
@Composable
fun IntervalSwitcherNextButtonLoadingPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        IntervalSwitcher(
            props = IntervalSwitcherProps(
                currentPageLabel = "Today",
                previousPageLabel = "Monday, February 3",
                nextPageLabel = "Tuesday, February 4",
                previousPageCursor = "today",
                nextPageCursor = "1",
                isPreviousLoading = false,
                isNextLoading = true,
            ),
            onIntervalSelected = {},
        )
    }
}

/**
 * The date-range labels are much longer than the single-day labels, which tests how a wide current
 * label fits. The empty nextPageCursor also maps the next button to disabled.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Interval Switcher View - Long Current Page Label")
@Composable
fun IntervalSwitcherLongCurrentPageLabelPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        IntervalSwitcher(
            props = IntervalSwitcherProps(
                currentPageLabel = "12/09/2024 - 12/15/2024",
                previousPageLabel = "12/02/2024 - 12/08/2024",
                nextPageLabel = "12/16/2024 - 12/22/2024",
                previousPageCursor = "2",
                nextPageCursor = "",
                isPreviousLoading = false,
                isNextLoading = false,
            ),
            onIntervalSelected = {},
        )
    }
}
