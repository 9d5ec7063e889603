/*
 * Theme previews for the overview content, each drawn once for every theme the preview provider
 * supplies: one with a header and one without.
 */
package life.league.sharedcommon.masonry.widgets.pwpoverview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider

@Composable
@Preview
private fun PwpOverviewPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme = theme) {
    // The trailing lambda is the link callback and does nothing, since the preview body holds no
    // links to tap.
    PwpOverviewContent(disclaimer = PwpOverview(header = "Header", body = "Body")) {

    }
}

@Composable
@Preview
private fun PwpOverviewPreviewEmptyHeader(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme = theme) {
    // Passes a null header to cover the layout without the heading and its spacer.
    PwpOverviewContent(disclaimer = PwpOverview(header = null, body = "This is a header and body, but there's no title")) {

    }
}
