/*
 * Adds the team highlights tab to a lazy list as a series of items: an optional rank header, one
 * card for each paged highlight, then one trailing item picked from the paging state, and finally
 * a bottom spacer. The header appears only once the team rank state is Loaded. It places a rank
 * card next to a points card whose label and value depend on the points-system variant. Paging is
 * driven by the list itself: when a loaded page is non-empty, the trailing item calls
 * callbacks.loadMore as soon as it is composed, so the next page is requested when the user
 * scrolls to the end.
 */
package life.league.zendedex.challenges.challenge.team.highlights

import android.icu.text.MessageFormat
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.genesis.commons.compose.component.progress.GenesisIntermittentProgressBar
import life.league.genesis.core.FiveVerticalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.challenges.Challenges
import life.league.zendedex.challenges.challenge.highlights.HighlightCard
import life.league.zendedex.challenges.challenge.repository.models.ChallengePointsSystem
import life.league.zendedex.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.zendedex.challenges.components.PageLoadErrorItemUi
import life.league.zendedex.challenges.components.TokensText
import life.league.zendedex.challenges.components.getCommaFormattedNumber
import life.league.zendedex.challenges.paging.PaginationData
import helpers.ScrollModifierHelper as ThemedModifier
import app.theme.ThemeSecondaryColorProvider

/**
 * Keeps the V2 score-and-unit text on a single line, cutting overflow with an ellipsis so the card
 * does not grow taller.
 */
private const val POINTS_TEXT_MAX_LINES = 1

@Composable
private fun CurrentRankCard(
    rank: Int,
    modifier: Modifier = Modifier,
) {
    // Takes the first locale of the current configuration, so the ordinal suffix follows the
    // user's language.
    val locale = LocalConfiguration.current.locales[0]
    // ICU ordinal formatting turns rank 3 into "3rd" in an English locale; that text is then
    // inserted into the rank string resource.
    val formattedRank: String = with(MessageFormat("{0,ordinal}", locale)) {
        format(arrayOf(rank))
    }
    // Start padding is one unit and end padding a quarter, the mirror of TotalPointsCard, so the
    // two header cards sit a half unit apart (quarter plus quarter).
    Surface(
        modifier = modifier.padding(
            start = GenesisTheme.spacing.one,
            end = GenesisTheme.spacing.quarter,
        ),
        shape = GenesisTheme.shapes.medium,
        color = ThemeSecondaryColorProvider.getSecondaryBackgroundColor(GenesisTheme),
    ) {
        Column(
            modifier = ThemedModifier.themed(GenesisTheme, Modifier),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            GenesisText(
                text = stringResource(R.string.challenge_team_current_rank),
                textStyle = GenesisTextStyle.EYEBROW,
            )
            QuarterVerticalSpacer()
            GenesisText(
                text = stringResource(R.string.challenge_team_rank_text, formattedRank),
                textStyle = GenesisTextStyle.BASE_EMPHASIZED,
            )
        }
    }
}

@Composable
private fun TotalPointsCard(
    pointsSystem: ChallengePointsSystem,
    modifier: Modifier = Modifier,
) {
    // The label follows the variant: V1 shows the total tokens label and V2 the average points
    // label; the when must cover every ChallengePointsSystem subtype.
    val averagePointsTextId = when (pointsSystem) {
        is ChallengePointsSystem.V1 -> R.string.challenge_team_total_tokens
        is ChallengePointsSystem.V2 -> R.string.challenge_team_average_points_text
    }
    Surface(
        modifier = modifier.padding(
            start = GenesisTheme.spacing.quarter,
            end = GenesisTheme.spacing.one
        ),
        shape = GenesisTheme.shapes.medium,
        color = ThemeSecondaryColorProvider.getSecondaryBackgroundColor(GenesisTheme),
    ) {
        Column(
            modifier = ThemedModifier.themed(GenesisTheme, Modifier),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            GenesisText(
                text = stringResource(averagePointsTextId),
                textStyle = GenesisTextStyle.EYEBROW,
            )
            QuarterVerticalSpacer()
            // V1 shows its token count through TokensText, while V2 shows the score passed through
            // getCommaFormattedNumber, followed by a space and the ranking unit.
            when (pointsSystem) {
                is ChallengePointsSystem.V1 -> TokensText(tokens = pointsSystem.tokens)
                is ChallengePointsSystem.V2 -> GenesisText(
                    text = "${getCommaFormattedNumber(pointsSystem.score)} ${pointsSystem.rankingUnit}",
                    textStyle = GenesisTextStyle.BASE_EMPHASIZED,
                    maxLines = POINTS_TEXT_MAX_LINES,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

/**
 * Items are appended in a fixed order (header, cards, spacer, status item, bottom spacer), so
 * moving calls around changes what the user sees. canRetry controls the retry button on error, and
 * addJoinTeamSpacing enlarges the bottom spacer.
 */
fun LazyListScope.teamHighlightsTabContent(
    addJoinTeamSpacing: Boolean,
    paginationData: PaginationData<HighlightCardUiModel>,
    teamRankState: State<TeamRankUiModel>,
    callbacks: TeamHighlightUiCallbacks,
    canRetry: Boolean,
) {
    // While the rank state is loading or failed, no header item is added and the list starts
    // directly with the highlight cards.
    if (teamRankState is Loaded) {
        item {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HighlightListHeader(model = teamRankState.data)
                GenesisDivider(thickness = GenesisTheme.border.width.thick)
            }
        }
    }
    // Keying by highlight id keeps each card's state when pages are appended; Compose lazy lists
    // reject duplicate keys, so ids must be unique across paginationData.data. The content type is
    // the highlight type's name, or null when the type is missing, and lets compositions be reused
    // between cards of the same type.
    items(
        items = paginationData.data,
        key = { highlightCard -> highlightCard.id },
        contentType = { highlightCard -> highlightCard.highlightType?.name },
    ) { highlightCard ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HalfVerticalSpacer()
            HighlightCard(
                highlight = highlightCard,
                onReactionButtonClicked = callbacks.onReactionButtonClicked,
                onReactionCountClicked = callbacks.onReactionCountClicked,
            )
        }
    }

    // The empty placeholder is shown only when loading finished with zero items; an empty list
    // that is still loading or has failed shows that state's item instead.
    val showEmptyUi = paginationData.state is Loaded &&
            paginationData.data.isEmpty()

    // Added even when there are no cards, so the status item below always has a half-unit gap
    // above it.
    item { HalfVerticalSpacer() }

    when {
        // The first matching branch wins, so Loading and Failed are checked before the Loaded
        // cases; any other state adds no status item.
        paginationData.state is Loading ->
            item { LoadingItem() }

        paginationData.state is Failed ->
            item { ErrorItem(callbacks = callbacks, canRetry = canRetry) }

        paginationData.state is Loaded && paginationData.data.isNotEmpty() ->
            item {
                // LaunchedEffect(Unit) runs once when this item enters composition, which happens
                // when the list is scrolled to its end; it does not run again while the item stays
                // composed.
                LaunchedEffect(Unit) {
                    callbacks.loadMore()
                }
            }

        showEmptyUi -> item { EmptyHighlightsContent() }
    }

    // The bottom spacer item is left out during the first load and when the empty placeholder is
    // shown.
    if (!paginationData.isFirstLoad &&
        !showEmptyUi
    ) {
        item {
            val showExtraSpacing = addJoinTeamSpacing

            // Only place a single spacer based on the different conditions
            // Loading/Error cases have their own spacing
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                // Example: when addJoinTeamSpacing is true, a five-unit spacer is used whatever
                // the state; when it is false and the state is Loaded, the box stays empty; when
                // it is false and the state is Loading or Failed, a half-unit spacer is used.
                if (showExtraSpacing) {
                    FiveVerticalSpacer()
                } else if (paginationData.state !is Loaded) {
                    HalfVerticalSpacer()
                }
            }
        }
    }
}

@Composable
internal fun LoadingItem(
    modifier: Modifier = Modifier,
) {
    // Screen readers announce the configured pagination page size in this description; it is set
    // both on the full-width box and on the progress bar itself.
    val loadingContentDescription = stringResource(
        R.string.challenge_team_highlights_next_page_load_accessibility_text,
        Challenges.configuration.settings.leaderboardPaginationPageSize
    )
    Box(
        modifier = modifier
            .fillMaxWidth()
            .semantics { contentDescription = loadingContentDescription },
    ) {
        GenesisIntermittentProgressBar(
            modifier = Modifier
                .align(Alignment.Center)
                .semantics { contentDescription = loadingContentDescription }
        )
    }
}

@Composable
internal fun EmptyHighlightsContent(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(
            horizontal = GenesisTheme.spacing.oneAndHalf,
            vertical = GenesisTheme.spacing.two,
        ),
    ) {
        Surface(
            shape = GenesisTheme.shapes.large,
            color = ThemeSecondaryColorProvider.getSecondaryBackgroundColor(GenesisTheme),
        ) {
        }
    }
}

@Composable
private fun ErrorItem(
    callbacks: TeamHighlightUiCallbacks,
    canRetry: Boolean,
    modifier: Modifier = Modifier,
) {
    // The retry button appears only when canRetry is true, and a tap is forwarded to
    // callbacks.onTryAgainButtonClicked.
    PageLoadErrorItemUi(
        onTryAgainButtonClicked = callbacks.onTryAgainButtonClicked,
        withRetry = canRetry,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
    )
}

@Composable
private fun HighlightListHeader(
    model: TeamRankUiModel,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        OneVerticalSpacer()
        // Both cards take weight 1f, so they split the row width equally whatever their text
        // lengths.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CurrentRankCard(
                rank = model.rank,
                modifier = Modifier.weight(weight = 1f)
            )
            TotalPointsCard(
                pointsSystem = model.pointsSystem,
                modifier = Modifier.weight(weight = 1f)
            )
        }
        OneAndHalfVerticalSpacer()
    }
}
