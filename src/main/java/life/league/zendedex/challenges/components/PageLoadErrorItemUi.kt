/*
 * Shows a centered message for a page that failed to load, and the withRetry flag picks its
 * wording. When a retry is offered, it adds a second line and a tappable reload icon with a label
 * that calls the caller's callback. The two previews render the component in each mode under the
 * themes that ThemePreviewProvider supplies.
 */
package life.league.zendedex.challenges.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import themecolors.actionPrimaryColor

import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * withRetry picks the first message (message_1 or message_3) and whether the second line and the
 * retry row are drawn at all, so onTryAgainButtonClicked can only fire when withRetry is true. The
 * modifier applies only to the outer column.
 */
@Composable
fun PageLoadErrorItemUi(
    onTryAgainButtonClicked: () -> Unit,
    withRetry: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only this text sets TextAlign.Center, which keeps a wrapped multi-line message centered;
        // the column's alignment centers each child but not the lines inside it.
        GenesisText(
            text = stringResource(id = if (withRetry) R.string.challenge_leaderboard_load_failed_message_1 else R.string.challenge_leaderboard_load_failed_message_3),
            textStyle = GenesisTextStyle.BASE_SUBTLE,
            textAlign = TextAlign.Center
        )
        if (withRetry) {
            GenesisText(
                text = stringResource(id = R.string.challenge_leaderboard_load_failed_message_2),
                textStyle = GenesisTextStyle.BASE_SUBTLE
            )
            OneVerticalSpacer()
            // The clickable sits on the whole row, so the icon and the label form one tap target
            // that accessibility services announce as a single button.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.clickable(
                    role = Role.Button,
                    onClick = onTryAgainButtonClicked,
                )
            ) {
                // The content description reuses the visible label's string, so screen readers say
                // the same words that sighted users see.
                Icon(
                    painter = painterResource(id = R.drawable.health_journey_challenge_ic_reload),
                    contentDescription = stringResource(id = R.string.challenge_try_again),
                    tint = GenesisTheme.actionPrimaryColor()
                )
                HalfHorizontalSpacer()
                // The label gets the same action color as the icon tint, so both read as one
                // action.
                GenesisText(
                    text = stringResource(id = R.string.challenge_try_again),
                    textStyle = GenesisTextStyle.BASE_EMPHASIZED,
                    style = TextStyle(GenesisTheme.actionPrimaryColor())
                )
            }
        }
    }
}

/**
 * The empty callback makes the retry row tappable but inert in the preview.
 */
@Preview(group = "Challenges", name = "PageLoadErrorItemWithRetryUi")
@ExcludeFromGeneratedCoverageReport
@Composable
fun PageLoadErrorItemWithRetryUiPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        PageLoadErrorItemUi(
            onTryAgainButtonClicked = {},
            withRetry = true
        )
    }
}

/**
 * This preview covers the single-message path, with no retry row.
 */
@Preview(group = "Challenges", name = "PageLoadErrorItemWithoutRetryUi")
@ExcludeFromGeneratedCoverageReport
@Composable
fun PageLoadErrorItemWithoutRetryUiPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        PageLoadErrorItemUi(
            onTryAgainButtonClicked = {},
            withRetry = false
        )
    }
}
