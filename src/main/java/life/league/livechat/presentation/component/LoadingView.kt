/*
 * Shows a full-screen circular progress indicator, centred and tinted with the theme's primary
 * action colour, and tags it so UI tests can find it. A preview renders it under each theme
 * supplied by the preview provider.
 */
package life.league.livechat.presentation.component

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
import themecolors.actionPrimaryColor
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Public so tests can match the tag set on the column below. Both sides must use this one value.
 */
const val LOADING_TAG = "LOADING_TAG"

@Composable
fun LoadingView() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag(LOADING_TAG),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(color = GenesisTheme.actionPrimaryColor)
    }
}

@Composable
@Preview
@ExcludeFromGeneratedCoverageReport
fun LoadingViewPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // Wrapping in GenesisTheme makes the theme-dependent indicator colour resolve to each
    // previewed theme.
    GenesisTheme(theme) {
        LoadingView()
    }
}
