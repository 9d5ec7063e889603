/*
 * Previews the message-loading component once per theme that ThemePreviewProvider supplies, each
 * render inside GenesisTheme so it takes on that theme's styling.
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
internal fun LoadMessagesComponentPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // It is called with no arguments, so the preview shows the component with its default
        // arguments, if it declares any.
        LoadMessagesComponent()
    }
}
