/*
 * Shows a spinner centred on the whole screen in the theme's primary action colour, with its
 * container tagged so UI tests can find it.
 */
package life.league.messaging.presentation.messageview.component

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

import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import themecolors.actionPrimaryColor

/**
 * Test tag set on the spinner's container. Lookups by this value break if it changes.
 */
const val LOADING_TAG = "LOADING_TAG"

@Composable
fun LoadingView() {
    // fillMaxSize makes the column take all the space its parent allows. The centre arrangement
    // and alignment then place the spinner in the middle on both axes.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag(LOADING_TAG),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(
            color = GenesisTheme.actionPrimaryColor
        )
    }
}

/**
 * Preview rendered once for each theme from ThemePreviewProvider, and excluded from generated
 * coverage reports.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun LoadingViewPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {

    }
}
