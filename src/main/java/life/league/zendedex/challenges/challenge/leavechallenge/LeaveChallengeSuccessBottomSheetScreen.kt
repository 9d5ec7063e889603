/*
 * Renders the content shown after leaving a challenge: a centred image, a heading, a caption and a
 * full-width primary close button, stacked in one column. The caller supplies the close action.
 * The image defaults to a drawable from Challenges but can be replaced. A preview renders the
 * screen under each theme from ThemePreviewProvider with a no-op close action.
 */
package life.league.zendedex.challenges.challenge.leavechallenge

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.challenges.Challenges
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * image must be a drawable resource id, because it is passed to painterResource; any other id
 * fails during composition.
 */
@Composable
fun LeaveChallengeSuccessBottomSheetScreen(
    modifier: Modifier = Modifier,
    image: Int = Challenges.drawables.leaveChallengeSuccessImage,
    onCloseButtonClick: () -> Unit,
) {
    // The padding is horizontal oneAndHalf on both sides, top two and bottom oneAndHalf. It is
    // chained after the caller's modifier, so any size or padding the caller sets sits outside it.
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
        // The fixed 142 dp box reserves the same space whatever the image's own size. The image's
        // align(Center) overrides the box's TopStart alignment.
        Box(
            modifier = Modifier.size(142.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(id = image),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center)
            )
        }
        QuarterVerticalSpacer()
        GenesisHeadingText(
            text = stringResource(R.string.challenge_remove_challenge_success_message),
            style = GenesisHeadingTextStyle.X_LARGE,
        )
        GenesisText(
            text = stringResource(R.string.challenge_remove_challenge_success_caption),
            style = GenesisTextStyle.SMALL,
        )
        OneAndHalfVerticalSpacer()
        GenesisButton(
            text = stringResource(R.string.challenge_close),
            modifier = Modifier.fillMaxWidth(),
            style = GenesisButtonStyle.PRIMARY,
            onClick = onCloseButtonClick,
        )
    }
}

@Preview(group = "Challenges", name = "Leave Challenge Success Bottom Sheet Screen")
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewLeaveChallengeSuccessBottomSheetScreen(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    // The trailing lambda fills onCloseButtonClick, the only parameter without a default.
    LeaveChallengeSuccessBottomSheetScreen {}
}
