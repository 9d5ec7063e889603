/*
 * Builds a full-width column with a close icon, a centered title, a subtitle that includes the
 * team name, and a button for viewing the challenge. The screen holds no state. Both click
 * handlers come from the caller: the close icon calls the dismiss callback, and the button hands
 * the given challengeId back. A preview function renders it inside GenesisTheme with placeholder
 * arguments.
 */
package life.league.zendedex.challenges.challenge.team

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.FourVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * teamName only fills the subtitle text, and challengeId is never shown. It is only passed back
 * when the button is clicked. The caller's modifier goes on the outer column alone.
 */
@Composable
fun TeamCantJoinBottomSheetDialogScreen(
    teamName: String,
    challengeId: String,
    onViewChallengeButtonClicked: (String) -> Unit,
    onDismissButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The column aligns children to the start, but each child below overrides this: the icon
    // aligns to the end, and the text and button fill the full width.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        OneAndHalfVerticalSpacer()
        // align(Alignment.End) places the close button at the right edge of the column, and its
        // click calls onDismissButtonClicked with no arguments.
        IconButton(
            modifier = Modifier
                .align(Alignment.End)
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf, vertical = 0.dp),
            onClick = onDismissButtonClicked,
        ) {
            // Because contentDescription is null, accessibility services get no label for this
            // icon.
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
            )
        }
        OneAndHalfVerticalSpacer()
        // fillMaxWidth gives the centered text alignment a full row to center within.
        GenesisHeadingText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf, vertical = 0.dp),
            text = stringResource(id = R.string.challenge_team_cannot_join_team_title),
            style = GenesisHeadingTextStyle.LARGE,
            textStyle = TextStyle(textAlign = TextAlign.Center),
        )
        HalfVerticalSpacer()
        // teamName is passed as the format argument that fills the subtitle resource's
        // placeholder.
        GenesisText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf, vertical = 0.dp),
            text = stringResource(
                id = R.string.challenge_team_cannot_join_team_subtitle,
                teamName,
            ),
            style = GenesisTextStyle.SMALL,
            textAlign = TextAlign.Center,
        )

        FourVerticalSpacer()

        GenesisButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf, vertical = 0.dp),
            text = stringResource(id = R.string.challenge_team_view_challenge),
        ) {
            // The lambda captures challengeId, so the callback receives the id this screen was
            // composed with.
            onViewChallengeButtonClicked(challengeId)
        }

        TwoVerticalSpacer()
    }
}

/**
 * The preview passes no-op callbacks, so clicking the buttons in the preview does nothing.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Challenges", name = "TeamCantJoinBottomSheetDialogScreenPreview")
fun TeamCantJoinBottomSheetDialogScreenPreview() {
    // The screen reads GenesisTheme.spacing, so the preview wraps it in GenesisTheme.
    GenesisTheme {
        TeamCantJoinBottomSheetDialogScreen(
            teamName = "teamName",
            onViewChallengeButtonClicked = {},
            onDismissButtonClicked = {},
            challengeId = "",
        )
    }
}
