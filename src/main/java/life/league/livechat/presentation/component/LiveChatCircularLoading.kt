/*
 * Shows a circular progress spinner centered in all the space its parent gives it, colored with
 * the theme's primary action color, plus a preview that renders it once per theme from the preview
 * provider.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import app.datetime.actionPrimaryColor
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun LiveChatCircularLoading() {
    // Because the box fills its parent, the spinner stays centered in whatever container hosts it.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            color = GenesisTheme.actionPrimaryColor,
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun LiveChatCircularLoadingPreviews(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // Wrapping in GenesisTheme lets the theme-based spinner color resolve for each previewed
    // theme.
    GenesisTheme(theme = theme) {
        LiveChatCircularLoading()
    }
}
