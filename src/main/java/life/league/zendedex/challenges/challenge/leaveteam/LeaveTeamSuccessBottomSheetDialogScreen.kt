/*
 * Lays out the leave-team success sheet as one centered column: a fixed-size image box, the
 * team-name heading and a full-width close button, with theme spacing between them. The team name
 * goes into the title string as its format argument. The close action goes straight to the button.
 * So the screen keeps no state of its own, and the caller decides what closing does.
 */
package life.league.zendedex.challenges.challenge.leaveteam

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.challenges.Challenges

/**
 * The leave-team success sheet's screen (written from its compiled preview, which calls it with a
 * team name and one action): the leaving-team image (ChallengesDrawables.leaveTeamSuccessImage), a
 * heading naming the team left, and a close button that runs the action. Laid out like the
 * leave-challenge success screen.
 */
@Composable
fun LeaveTeamSuccessBottomSheetScreen(
    teamName: String,
    onCloseButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Side and bottom padding are one and a half theme units and the top padding is two, applied
    // after any modifier the caller passes.
    Column(
        modifier = modifier
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
            .padding(
                top = GenesisTheme.spacing.two,
                bottom = GenesisTheme.spacing.oneAndHalf,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The box fixes a 142 dp square whatever the drawable's size, and the image is centered in
        // it.
        Box(modifier = Modifier.size(142.dp)) {
            // contentDescription is null, so accessibility services skip the image and the heading
            // carries the message.
            Image(
                painter = painterResource(id = Challenges.drawables.leaveTeamSuccessImage),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center)
            )
        }
        QuarterVerticalSpacer()
        // The heading spans the full width so its centered text alignment takes effect across the
        // sheet.
        GenesisHeadingText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.challenge_team_leave_success_title, teamName),
            style = GenesisHeadingTextStyle.X_LARGE,
            textStyle = TextStyle(textAlign = TextAlign.Center),
        )
        OneAndHalfVerticalSpacer()
        // Full width, like the heading; its click is the caller's action itself.
        GenesisButton(
            text = stringResource(R.string.challenge_close),
            modifier = Modifier.fillMaxWidth(),
            style = GenesisButtonStyle.PRIMARY,
            onClick = onCloseButtonClick,
        )
    }
}
