/*
 * Shows spinning circular progress indicators that take no progress value and are coloured with
 * the theme's primary action colour by default. One variant centres the indicator in a box that
 * fills its parent, and the other leaves placement to the caller. A preview draws the plain
 * variant under each theme supplied by ThemePreviewProvider.
 */
package life.league.genesis.commons.compose.component.progress

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import app.datetime.actionPrimaryColor
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun GenesisCenteredIntermittentProgressBar(modifier: Modifier = Modifier, color: Color = GenesisTheme.actionPrimaryColor()) {
    // The caller's modifier goes to the indicator, not to this Box, so the Box always fills
    // whatever space its parent allows and the spinner stays in its centre.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(modifier, color)
    }
}

/**
 * Emits the indicator directly with no wrapping box, so its size and position come only from the
 * modifier and the surrounding layout.
 */
@Composable
fun GenesisIntermittentProgressBar(modifier: Modifier = Modifier, color: Color = GenesisTheme.actionPrimaryColor()) =
    CircularProgressIndicator(modifier, color = color)

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Progress Bars", name = "Indeterminate Circular Progress Bar")
@Composable
fun GenesisIntermittentProgressBarPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) =
    GenesisTheme(theme) {
        GenesisIntermittentProgressBar()
    }
