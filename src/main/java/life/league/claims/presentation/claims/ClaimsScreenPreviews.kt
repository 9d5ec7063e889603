/*
 * Declares IDE preview entry points for the claims screen, one per screen state. Each preview
 * takes a GDSTheme from ThemePreviewProvider, applies it through GenesisTheme, and inside that
 * theme calls a parameterless content builder from this package whose name matches the preview.
 * The previews hold no state and need no call order. The ExcludeFromGeneratedCoverageReport
 * annotation keeps every one of them out of generated coverage reports.
 */
package life.league.claims.presentation.claims

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The theme comes from a PreviewParameter provider, so the preview tool renders this function once
 * for each theme that ThemePreviewProvider yields. A theme added to that provider therefore
 * appears here without edits.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimsScreenEmptyList(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) { emptyListContent() }

/**
 * The content builder runs inside the GenesisTheme lambda, so it picks up the theme passed in
 * rather than whatever default would apply outside it.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimsScreenFailed(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) { failedContent() }

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimsScreenFailedPaginatedListPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) { failedPaginatedListContent() }

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimsScreenLoading(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) { loadingContent() }

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimsScreenPaginatedListPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) { paginatedListContent() }

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimsScreenPopulatedList(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) { populatedListContent() }

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimsScreenPopulatedListWithASingleTab(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) { populatedListWithASingleTabContent() }

/**
 * This preview differs from its neighbours only in which content builder it calls; the theme
 * handling is the same for all of them.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimsScreenPopulatedListWithFilters(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) { populatedListWithFiltersContent() }

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimsScreenPopulatedListWithFiltersAndTabs(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) { populatedListWithFiltersAndTabsContent() }

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimsScreenPopulatedListWithSelectedFilters(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) { populatedListWithSelectedFiltersContent() }

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimsScreenPopulatedListWithTabsAndEmptyFilterList(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) { populatedListWithTabsAndEmptyFilterListContent() }

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimsScreenPopulatedListWithTabsAndSelectedFilters(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) { populatedListWithTabsAndSelectedFiltersContent() }

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimsScreenSearchFiltersEmptyPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) { searchFiltersEmptyContent() }

/**
 * To add a screen state, copy one of these functions, keep all three annotations and the
 * PreviewParameter, and point the lambda at the new content builder.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimsScreenSearchFiltersErrorPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) { searchFiltersErrorContent() }
