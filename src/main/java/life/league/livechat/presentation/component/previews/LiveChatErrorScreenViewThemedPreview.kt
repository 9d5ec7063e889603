/*
 * Previews the live chat error screen once for each theme that ThemePreviewProvider supplies, with
 * GenesisTheme applying that theme to the screen.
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
internal fun PreviewLiveChatErrorScreenView(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        // The update-order and contact-us callbacks are empty lambdas, so these actions render in
        // the preview but trigger nothing.
        LiveChatErrorScreenView(
            onClickUpdateOrder = {},
            onClickContactUs = {}
        )
    }
}
