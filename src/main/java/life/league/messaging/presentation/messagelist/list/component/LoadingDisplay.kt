/*
 * Fills the space the parent allows and centers a circular progress spinner, tinted with the
 * theme's primary action color, in both directions. The preview renders it once for each theme
 * from ThemePreviewProvider.
 */
package life.league.messaging.presentation.messagelist.list.component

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

import app.datetime.actionPrimaryColor

import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun LoadingDisplay() {
    // fillMaxSize, together with centered vertical arrangement and horizontal alignment, puts the
    // single child in the middle of the parent's bounds.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag("LoadingView"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // No progress value is passed, so Material draws the indeterminate, continuously spinning
        // form.
        CircularProgressIndicator(
            color = GenesisTheme.actionPrimaryColor()
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Loading Display preview", showSystemUi = true)
fun PreviewLoadingDisplay(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // The spinner's color comes from GenesisTheme, so the display has to be wrapped in the theme.
    GenesisTheme(theme) {
        LoadingDisplay()
    }
}
