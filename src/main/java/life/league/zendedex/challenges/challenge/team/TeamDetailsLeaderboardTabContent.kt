/*
 * Renders the leaderboard tab of a team details screen in Compose. The public composable chooses
 * between an empty placeholder, a progress indicator or the loaded leaderboard, based on the
 * isEmpty flag and the observable leaderboard State. It then optionally adds an invite banner
 * below. LoadedLeaderboardContent draws a heading with a tooltip, one row per entry and an
 * optional view-all button.
 */
package life.league.zendedex.challenges.challenge.team

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.challenges.challenge.landing.leaderboard.EmptyLeaderboardContent
import life.league.zendedex.challenges.challenge.leaderboard.components.LeaderboardRow
import life.league.zendedex.challenges.challenge.usecase.models.LeaderboardUiModel
import life.league.zendedex.challenges.components.InfoIconTooltip

@Composable
fun TeamDetailsLeaderboardTabContent(
    isEmpty: Boolean?,
    showInviteBanner: Boolean,
    leaderboardUiModelState: State<LeaderboardUiModel>,
    onViewAllParticipantsClicked: () -> Unit,
    onInviteButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
    verticalSpacing: Dp = GenesisTheme.spacing.twoAndHalf
) {
    // A null isEmpty means emptiness is not known yet, so the whole tab, including the invite
    // banner, is left out until it has a value.
    if (isEmpty != null) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When isEmpty is true, the placeholder is shown and leaderboardUiModelState is
            // ignored, even if it is Loaded.
            if (isEmpty) {
                EmptyLeaderboardContent(
                    modifier = Modifier.padding(
                        horizontal = GenesisTheme.spacing.oneAndHalf,
                        vertical = GenesisTheme.spacing.two
                    )
                )
            } else {
                // Uninitialized and Failed draw nothing in this slot, so only the invite banner,
                // if enabled, can appear below.
                when (leaderboardUiModelState) {
                    is Loaded -> {
                        // verticalSpacing becomes the loaded content's bottom padding, and the
                        // loaded model's showViewAllButton flag decides whether the participants
                        // button appears.
                        LoadedLeaderboardContent(
                            model = leaderboardUiModelState(),
                            onViewAllParticipantsClicked = onViewAllParticipantsClicked,
                            bottomPadding = verticalSpacing,
                            showViewAllButton = leaderboardUiModelState.data.showViewAllButton
                        )
                    }

                    is Loading -> {
                        GenesisCenteredIntermittentProgressBar(
                            modifier = Modifier.padding(top = GenesisTheme.spacing.oneAndHalf),
                        )
                    }

                    is Uninitialized, is Failed -> {

                    }
                }
            }

            // Invite Banner
            if (showInviteBanner) {
                // The banner follows whichever branch rendered above, so it appears under the
                // empty placeholder as well as under the loaded list.
                TeamLeaderboardInviteBanner(
                    modifier = Modifier
                        .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                    onInviteButtonClicked = onInviteButtonClicked,
                )

                // This spacer gives the banner the same bottom gap, verticalSpacing, that
                // LoadedLeaderboardContent gets through bottomPadding.
                Spacer(Modifier.height(verticalSpacing))
            }
        }
    }
}

/**
 * Lays out the loaded leaderboard in a padded column: a heading row, the entry rows and an
 * optional button labelled with the participant count.
 */
@Composable
private fun LoadedLeaderboardContent(
    model: LeaderboardUiModel,
    onViewAllParticipantsClicked: () -> Unit,
    bottomPadding: Dp,
    showViewAllButton: Boolean,
    modifier: Modifier = Modifier
) {
    // Horizontal padding is applied first and vertical padding second. With the caller's default,
    // bottomPadding is spacing.twoAndHalf while the top uses oneAndHalf.
    Column(
        modifier = modifier
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
            .padding(top = GenesisTheme.spacing.oneAndHalf, bottom = bottomPadding)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Modifier.weight(1f) lets the heading take all remaining width, which pushes the
            // tooltip icon to the row's end.
            GenesisHeadingText(
                stringResource(R.string.challenge_all_time_ranking),
                GenesisHeadingTextStyle.MEDIUM,
                Modifier.weight(1f)
            )
            InfoIconTooltip(model.tooltipText)
        }

        OneVerticalSpacer()

        // Every entry is composed eagerly inside the Column rather than in a lazy list. An empty
        // entry list leaves just the heading and spacer.
        for (entry in model.leaderboardEntries) {
            LeaderboardRow(entry)
        }

        if (showViewAllButton) {
            OneAndHalfVerticalSpacer()
            // The label formats totalParticipantsCount into the string resource, so it shows the
            // full participant count rather than the number of rows drawn above.
            GenesisButton(
                stringResource(
                    R.string.challenge_view_all_participants_with_count,
                    model.totalParticipantsCount
                ),
                GenesisButtonStyle.SECONDARY,
                Modifier.fillMaxWidth(),
                onClick = onViewAllParticipantsClicked
            )
        }
    }
}
