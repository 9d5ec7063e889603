/*
 * Previews the live chat toolbar in its closed-chat state, rendered once per theme that
 * ThemePreviewProvider supplies, inside GenesisTheme.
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
internal fun LiveChatToolbarPreviews(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        // Both click handlers are empty lambdas, so taps in an interactive preview do nothing, and
        // isChatClosed = true selects the closed state that this preview shows.
        LiveChatToolbar(
            onAccessoryClick = {},
            onMainActionClick = {},
            isChatClosed = true
        )
    }
}
