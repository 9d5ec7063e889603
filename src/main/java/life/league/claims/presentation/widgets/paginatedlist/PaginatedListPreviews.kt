/*
 * A preview catalog for PaginatedList, each entry rendered inside GenesisTheme for every theme
 * from ThemePreviewProvider. Every preview draws its rows from one shared SnapshotStateList of
 * sample claims and passes a no-op onLoadMore, so the list never grows. The previews differ only
 * in the PaginatedListModel they pass (picked state, page numbers, hasMore) and in which optional
 * slots they fill: empty-state text, error or beforeContent. Two wrap the list in a Scaffold, two
 * in a Column, and two render it bare.
 */
package life.league.claims.presentation.widgets.paginatedlist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.claims.presentation.claims.ClaimUiModel
import life.league.claims.presentation.claimsummary.claimSummaryList
import life.league.genesis.core.component.status.banner.GenesisStatusBanner
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

// Sample claims shared by the previews below.
private val items = SnapshotStateList<ClaimUiModel>().apply { addAll(claimSummaryList().items) }

/**
 * The model keeps its defaults apart from picked = INITIAL and comes with an empty-state title and
 * description. Rows fill their box and show each claim's status. The Scaffold's inner padding is
 * passed through modifier, so the list stays inside the scaffold's content area.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PaginatedEmptyOwedValuePreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    Scaffold(
        modifier = Modifier.fillMaxSize()
    ) { padding ->
        PaginatedList(
            modifier = Modifier.padding(padding),
            model = PaginatedListModel(
                picked = ListViewPickedState.INITIAL,
            ),
            emptyStateTitle = "All Your Claims",
            emptyStateDescription = "You don't have any submitted claims yet.",
            onLoadMore = { },
            lazyList = { items },
            lazyItem = { _, claim ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                ) {
                    GenesisText(
                        text = claim.status,
                    )
                }
            }
        )
    }
}

/**
 * Sets picked = PENDING with currentPage 1 and nextPage 2 and leaves hasMore at its default. Rows
 * are fixed at 48 dp and show the provider name.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PaginatedPendingPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    Scaffold(
        modifier = Modifier.fillMaxSize()
    ) { padding ->
        PaginatedList(
            modifier = Modifier.padding(padding),
            model = PaginatedListModel(
                picked = ListViewPickedState.PENDING,
                currentPage = 1,
                nextPage = 2,
            ),
            emptyStateTitle = "All Your Claims",
            emptyStateDescription = "You don't have any submitted claims yet.",
            onLoadMore = { },
            lazyList = { items },
            lazyItem = { _, claim ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .height(48.dp)
                ) {
                    GenesisText(
                        text = claim.providerName,
                    )
                }
            }
        )
    }
}

/**
 * Uses INITIAL with hasMore = true and nextPage 2. It pairs with the last-page preview below, so
 * the two differ mainly in whether more pages are flagged. Each row prints the claim through
 * string interpolation, so its text is whatever the claim's toString returns.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PaginatedListPreviewInitialHasMore(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    Column {
        // The lazyList lambda returns the same top-level list instance on every call. lazyItem
        // receives an index, ignored here as _, and the claim.
        PaginatedList(
            model = PaginatedListModel(
                picked = ListViewPickedState.INITIAL,
                currentPage = 1,
                nextPage = 2,
                hasMore = true
            ),
            onLoadMore = { },
            lazyList = { items },
            lazyItem = { _, claim ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .height(48.dp)
                ) {
                    GenesisText(
                        text = "Item $claim",
                    )
                }
            }
        )
    }
}

/**
 * Same layout as the has-more case, but lastPage = 1 equals currentPage, hasMore = false, and
 * nextPage is left at its default.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PaginatedListPreviewInitialLastPage(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    Column {
        PaginatedList(
            model = PaginatedListModel(
                picked = ListViewPickedState.INITIAL,
                currentPage = 1,
                lastPage = 1,
                hasMore = false
            ),
            onLoadMore = { },
            lazyList = { items },
            lazyItem = { _, claim ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .height(48.dp)
                ) {
                    GenesisText(
                        text = "Item $claim",
                    )
                }
            }
        )
    }
}

/**
 * Uses the ERROR state with the error slot filled by PaginatedListErrorBanner, so the list and the
 * banner widget from this package show together. No Column or Scaffold wraps it.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PaginatedListPreviewError(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    PaginatedList(
        model = PaginatedListModel(
            picked = ListViewPickedState.ERROR,
            currentPage = 1,
            lastPage = 1,
            hasMore = false
        ),
        error = {
            PaginatedListErrorBanner(
                title = "An error occurred",
                description = "Please try again later"
            )
        },
        onLoadMore = { },
        lazyList = { items },
        lazyItem = { _, claim ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .height(48.dp)
            ) {
                GenesisText(
                    text = "Item $claim",
                )
            }
        }
    )
}

/**
 * Fills the beforeContent slot with an announcement-status banner that carries only a subtitle.
 * The model repeats the error preview's values but leaves the error slot unset.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PaginatedListPreviewBeforeContent(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    PaginatedList(
        model = PaginatedListModel(
            picked = ListViewPickedState.ERROR,
            currentPage = 1,
            lastPage = 1,
            hasMore = false
        ),
        beforeContent = {
            GenesisStatusBanner(
                status = GenesisStatus.Announcement,
                subtitle = "Pending claims are currently estimates. You can view the finalized details once your claim is processed."
            )
        },
        onLoadMore = { },
        lazyList = { items },
        lazyItem = { _, claim ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .height(48.dp)
            ) {
                GenesisText(
                    text = "Item $claim",
                )
            }
        }
    )
}
