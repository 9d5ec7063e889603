/*
 * Provides an Android Studio preview of the live chat screen, rendered once for each theme that
 * ThemePreviewProvider supplies.
 */
package life.league.livechat.presentation.livechat

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun PreviewLiveChatScreen(
    @PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme,
) {
    // The supplied theme is passed to GenesisTheme so anything inside is drawn with that theme's
    // styling.
    GenesisTheme(theme) {
    }
}
