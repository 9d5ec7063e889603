/*
 * Shows a centered error image and message, with an optional try-again button below them. The
 * stateful overload counts taps on that button and hides it once the count reaches maxRetries. The
 * stateless overload only draws, using showRetry to choose the message text and whether the button
 * appears. The two previews use empty click handlers, one with retries used up and one with the
 * default limit.
 */
package life.league.zendedex.challenges.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.challenges.Challenges
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Each tap increments the count before calling the caller's handler. With the default limit of 5,
 * the button stays visible for five taps and is gone after the fifth.
 */
@Composable
fun GenericErrorScreen(
    modifier: Modifier = Modifier,
    @DrawableRes image: Int = Challenges.drawables.errorImage,
    maxRetries: Int = MAX_RETRIES,
    onTryAgainButtonClicked: () -> Unit,
) {
    // Number of retries survives configuration changes
    val retryCount = rememberSaveable { mutableStateOf(0) }
    // Once this is false, the button is hidden and no more taps can be counted. With maxRetries of
    // zero or less, the button never appears.
    val canRetry = retryCount.value < maxRetries

    GenericErrorScreen(
        showRetry = canRetry,
        modifier = modifier,
        image = image,
        onTryAgainButtonClicked = {
            retryCount.value++
            onTryAgainButtonClicked()
        },
    )
}

/**
 * Keeps no state, so callers that use this overload directly must decide for themselves when to
 * stop offering retries.
 */
@Composable
fun GenericErrorScreen(
    showRetry: Boolean,
    modifier: Modifier = Modifier,
    @DrawableRes image: Int = Challenges.drawables.errorImage,
    onTryAgainButtonClicked: () -> Unit,
) {

    Column(
        modifier = modifier
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf, vertical = 0.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(image),
            contentDescription = null,
            modifier = Modifier.size(132.dp)
        )

        OneAndHalfVerticalSpacer()

        // The first message is shown while retries remain, and the second once they run out.
        GenesisText(
            text = stringResource(
                if (showRetry) R.string.challenge_generic_error_message
                else R.string.challenge_generic_error_message_2
            ),
            textStyle = GenesisTheme.typography.headingTwo.copy(
                textAlign = TextAlign.Center
            )
        )

        if (showRetry) {
            OneVerticalSpacer()

            GenesisButton(
                text = stringResource(R.string.challenge_try_again),
                style = GenesisButtonStyle.SECONDARY,
                onClick = onTryAgainButtonClicked,
            )
        }
    }
}

internal const val MAX_RETRIES = 5

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun GenericErrorScreenNoRetriesPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // Passing showRetry selects the stateless overload, so this preview shows the
        // out-of-retries message with no button.
        GenericErrorScreen(
            modifier = Modifier.background(GenesisTheme.colors.screenBackground),
            showRetry = false,
        ) {}
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun GenericErrorScreenPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // Without showRetry this resolves to the stateful overload, which starts at zero retries,
        // so the button is shown.
        GenericErrorScreen(
            modifier = Modifier.background(GenesisTheme.colors.screenBackground),
        ) {}
    }
}
