/*
 * Renders the agent announcement component in an Android Studio preview, once for each theme that
 * ThemePreviewProvider supplies, with GenesisTheme applying that theme's styling.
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
internal fun LiveChatAgentAnnouncementPreviews(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        // The time is passed as a ready-made string, so this preview does no time formatting of
        // its own.
        LiveChatAgentAnnouncementComponent("11:15 AM")
    }
}
