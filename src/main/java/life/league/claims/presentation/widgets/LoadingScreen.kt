/*
 * Renders a full-size loading state: a column fills its parent and centers a single circular
 * progress indicator, tinted with the theme's primary action colour. The preview shows the same
 * screen under each theme the preview provider supplies.
 */
package life.league.claims.presentation.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import theme.actionPrimaryColor

import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun LoadingScreen() {
    // The test tag gives UI tests a fixed string for finding this screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag("LoadingScreen"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(color = GenesisTheme.actionPrimaryColor)
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun LoadingScreenPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // Wrapping the screen in GenesisTheme provides the theme that the indicator's colour is read
    // from.
    GenesisTheme(theme) {
        LoadingScreen()
    }
}
