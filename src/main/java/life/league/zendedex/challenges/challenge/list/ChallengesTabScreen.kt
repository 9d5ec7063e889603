/*
 * Renders a challenges tab as a fixed header followed by a grid of challenge cards. The header is
 * a large heading for the title, a body-text description and theme spacers between them. Below it,
 * a two-column lazy grid shows one ChallengeCard per model, and each card reports its own model
 * back through onChallengeClick. A preview wraps the screen in each theme supplied by
 * ThemePreviewProvider.
 */
package life.league.zendedex.challenges.challenge.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.challenges.challenge.list.models.ChallengeCardUiModel
import life.league.zendedex.challenges.components.ChallengeCard
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The screen holds no state, so the caller owns both the list and what a click does.
 */
@Composable
fun ChallengesTabScreen(
    title: String,
    description: String,
    challengesList: List<ChallengeCardUiModel>,
    onChallengeClick: (ChallengeCardUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied before fillMaxSize and the horizontal padding, so any size
    // or offset it sets comes first in the chain.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OneAndHalfVerticalSpacer()

        GenesisHeadingText(
            text = title,
            style = GenesisHeadingTextStyle.X_LARGE
        )

        QuarterVerticalSpacer()

        GenesisText(
            text = description,
            style = GenesisTextStyle.BASE
        )
        OneAndHalfVerticalSpacer()

        // Only the cards sit inside the grid, so the title and description do not scroll with
        // them. With two fixed columns, five challenges fill three rows, and the last row holds a
        // single card.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.oneAndHalf),
            horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
        ) {
            // Keying items by id keeps each card's state with its challenge when the list changes.
            // Ids must be unique, because a lazy grid rejects duplicate keys.
            items(
                items = challengesList,
                key = { challenge -> challenge.id }
            ) { challenge ->
                ChallengeCard(
                    challengeCardUiModel = challenge,
                    onClick = { onChallengeClick(challenge) }
                )
            }
        }
    }
}

/**
 * The preview passes an empty list, so it shows only the header text and spacing.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Challenges", name = "Solo Challenges Tab Screen Preview")
fun SoloChallengesTabScreenPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(
        theme = theme,
        content = {
            ChallengesTabScreen(
                title = "Solo",
                description = "Individual challenges completed on your own",
                challengesList = emptyList(),
                onChallengeClick = {}
            )
        }
    )
}
