/*
 * Adds highlight cards to a lazy list, one row per highlight, followed by a footer that reflects
 * the pagination state: a progress row while loading, an error row with optional retry on failure,
 * a trailing row that asks for the next page once a non-empty page has loaded, or an empty-state
 * card when a load finishes with no data. Callers pass a HighlightUiCallbacks instance whose
 * reaction, retry and loadMore handlers are wired into these rows. The loading row and empty card
 * are private composables used only by the list builder.
 */
package life.league.zendedex.challenges.challenge.landing

import helpers.ScrollModifierHelper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import app.theme.ThemeSecondaryColorProvider
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.genesis.commons.compose.component.progress.GenesisIntermittentProgressBar
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.challenges.Challenges
import life.league.zendedex.challenges.challenge.highlights.HighlightCard
import life.league.zendedex.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.zendedex.challenges.components.PageLoadErrorItemUi
import life.league.zendedex.challenges.paging.PaginationData
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Preview(group = "Challenges", name = "ChallengeHighlightTabContentPreview", heightDp = 1500)
@Composable
@ExcludeFromGeneratedCoverageReport
fun ChallengeHighlightTabContentPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // Renders once for each theme that ThemePreviewProvider supplies, with each render wrapped in
    // GenesisTheme.
    GenesisTheme(theme) {
    }
}

/**
 * Shown only when the state is Loaded and the list holds no highlights; it pads a large-shaped
 * surface that uses the theme's secondary background color.
 */
@Composable
private fun EmptyHighlightsContent(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(
            horizontal = GenesisTheme.spacing.oneAndHalf,
            vertical = GenesisTheme.spacing.two
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Surface(
            shape = GenesisTheme.shapes.large,
            color = ThemeSecondaryColorProvider.getSecondaryBackgroundColor(GenesisTheme)
        ) {
        }
    }
}

@Composable
private fun LoadingItem(
    modifier: Modifier = Modifier
) {
    // Formats the configured leaderboard page size into the accessibility text, so a screen reader
    // announces how many items the next page will load.
    val pagingSizeText = stringResource(
        R.string.challenge_highlight_next_page_load_accessibility_text,
        Challenges.configuration.settings.leaderboardPaginationPageSize
    )
    Box(
        modifier = modifier
            .fillMaxWidth()
            .semantics {
                contentDescription = pagingSizeText
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The bar is centered inside a full-width box, and both carry the same description.
        GenesisIntermittentProgressBar(
            modifier = Modifier
                .align(Alignment.Center)
                .semantics {
                    contentDescription = pagingSizeText
                })
    }
}


/**
 * Compose lazy lists reject duplicate keys, so highlight ids must be unique within
 * paginationData.data.
 */
fun highlightKey(model: HighlightCardUiModel): Any = model.id

/**
 * Rows that share a highlight type name can reuse each other's compositions; a null highlightType
 * puts those rows in one shared null group.
 */
fun highlightContentType(model: HighlightCardUiModel): Any? = model.highlightType?.name

fun LazyListScope.highlightTabContent(
    paginationData: PaginationData<HighlightCardUiModel>,
    callbacks: HighlightUiCallbacks,
    canRetry: Boolean
) {

    items(
        items = paginationData.data,
        key = { item -> highlightKey(item) },
        contentType = { item -> highlightContentType(item) }
    ) { item ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Puts a half-height gap above every card, including the first.
            HalfVerticalSpacer()
            HighlightCard(
                highlight = item,
                onReactionButtonClicked = callbacks.onReactionButtonClicked,
                onReactionCountClicked = callbacks.onReactionCountClicked,
            )
        }
    }

    // Loaded with data is checked before plain Loaded, so the empty state appears only when the
    // loaded list is empty.
    if (paginationData.state is Loading) {
        item("loadingSpacer", "spacer") {
        }
        item("loading", "loading") {
            LoadingItem()
        }
    } else if (paginationData.state is Failed) {
        item("errorSpacer", "spacer") {
        }
        item("error", "error") {
            PageLoadErrorItemUi(
                onTryAgainButtonClicked = callbacks.onTryAgainButtonClicked,
                withRetry = canRetry,
                modifier = ScrollModifierHelper.themed(GenesisTheme, Modifier.fillMaxWidth()),
            )
        }
    } else if (paginationData.state is Loaded && !paginationData.data.isEmpty()) {
        // This item has no key, and LaunchedEffect(Unit) fires each time the item enters
        // composition, so loadMore runs when the user scrolls to the end of a loaded page.
        item {
            // Requests the next page once this trailing item is composed
            LaunchedEffect(Unit) { callbacks.loadMore() }
        }
    } else if (paginationData.state is Loaded) {
        item(key = "emptyState", contentType = "emptyState") {
            EmptyHighlightsContent()
        }
    }
    // Added in every state, including any state not matched above, so the list always ends with
    // this spacer.
    item("bottomSpacer", "spacer") {
    }
}
