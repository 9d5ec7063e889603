/*
 * Previews the live chat timestamp component once per theme from ThemePreviewProvider, with each
 * render wrapped in GenesisTheme.
 */
package life.league.livechat.presentation.component.previews

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
internal fun LiveChatTimeStampComponentPreviews(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        // The sample label is a preformatted date and time joined by a bullet, and it is passed as
        // is, so its spacing reaches the component unchanged.
        LiveChatTimeStampComponent("Jan 12  •  11:16 AM")
    }
}
