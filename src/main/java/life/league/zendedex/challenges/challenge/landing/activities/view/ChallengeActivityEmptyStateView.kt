/*
 * Renders the empty state of a challenge's activities section as a secondary-colored headline card
 * with a centered title and an optional centered description, both resolved from the string
 * resource ids carried by the empty-state item. The title is placed in the card's title slot. The
 * description goes into a body slot that exists only when the item has a description id. Two
 * previews draw the view under each theme from the preview provider, one with a description and
 * one without.
 */
package life.league.zendedex.challenges.challenge.landing.activities.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.compose.component.card.ConfigurableHeadlineCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.challenges.challenge.landing.activities.ActivitiesSectionItem
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

import themecolors.textColor

/**
 * The card is always emitted, even if the title resolves to an empty string; in that case only the
 * title slot stays blank, while a description, if present, still shows.
 */
@Composable
internal fun ChallengesActivityEmptyStateView(
    item: ActivitiesSectionItem.EmptyStateItem,
    modifier: Modifier = Modifier
) {
    // The fixed test tag is chained after the caller's modifier, so UI tests can locate the card
    // by that tag whatever modifier a caller supplies.
    ConfigurableHeadlineCard(
        titleContent = {
            val title = stringResource(item.title)
            if (title.isNotEmpty()) {
                // Drawn only for a non-empty resolved title, so an empty title string leaves the
                // slot empty instead of adding a blank text line.
                GenesisText(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = GenesisTextStyle.BASE_EMPHASIZED,
                    style = TextStyle(
                        color = GenesisTheme.textColor(),
                        textAlign = TextAlign.Center
                    )
                )
            }
        },
        bodyContent = item.description?.let { descriptionRes ->
            {
                // Reached only when item.description is non-null: the surrounding let turns the id
                // into this composable lambda, otherwise bodyContent is null and the card gets no
                // body at all.
                GenesisText(
                    text = stringResource(descriptionRes),
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = GenesisTextStyle.SMALL,
                    style = TextStyle(
                        color = GenesisTheme.textColor(),
                        textAlign = TextAlign.Center
                    )
                )
            }
        },
        modifier = modifier
            .testTag("challenge landing activities section empty state"),
        color = GenesisCardColor.Secondary
    )
}

/**
 * Preview with both title and description set, rendered once for each theme from
 * ThemePreviewProvider inside GenesisTheme, so colors follow that theme.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Empty State with Title and Description")
private fun ChallengesActivityEmptyStateViewPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        ChallengesActivityEmptyStateView(
            item = ActivitiesSectionItem.EmptyStateItem(
                title = R.string.challenge_landing_activities_empty_state_title,
                description = R.string.challenge_landing_activities_empty_state_description
            )
        )
    }
}

/**
 * Preview with a null description, exercising the path where bodyContent is null and only the
 * title appears.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Empty State with Title Only")
private fun ChallengesActivityEmptyStateViewTitleOnlyPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        ChallengesActivityEmptyStateView(
            item = ActivitiesSectionItem.EmptyStateItem(
                title = R.string.challenge_landing_activities_empty_state_title,
                description = null
            )
        )
    }
}
