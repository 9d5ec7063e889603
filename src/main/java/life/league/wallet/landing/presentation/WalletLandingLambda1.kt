/*
 * Draws a 100 dp white rounded box with a spinner in its centre, colored with the theme's primary
 * action color. The box carries the test tag DeeplinkLoadingTag so UI tests can find it.
 */
package life.league.wallet.landing.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import theming.actionPrimaryColor
import life.league.genesis.core.theme.GenesisTheme

/**
 * Size is set before background, so the white fill covers exactly 100 by 100 dp. The theme's
 * medium radius shapes only that fill. Center alignment keeps the spinner in the middle whatever
 * its own size.
 */
internal val WalletLandingLambda1: @Composable @UiComposable () -> Unit = {
    Box(
        modifier = Modifier
            .size(100.dp)
            .background(Color.White, RoundedCornerShape(GenesisTheme.border.radius.mediumSize))
            .testTag("DeeplinkLoadingTag"),
        contentAlignment = Alignment.Center
    ) {
        // No progress value is passed, so the spinner is indeterminate and animates until it is
        // removed.
        CircularProgressIndicator(color = actionPrimaryColor(GenesisTheme))
    }
}
