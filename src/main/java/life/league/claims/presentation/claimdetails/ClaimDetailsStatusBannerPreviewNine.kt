/*
 * Shows a closable warning status banner with a placeholder title and a one-line description body,
 * followed by a vertical spacer.
 */
package life.league.claims.presentation.claimdetails

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.status.banner.GenesisStatusBanner
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun ClaimDetailsStatusBannerPreviewNine() {
    // The trailing lambda supplies the banner body. Its text is inset horizontally by the theme's
    // spacing.two value.
    GenesisStatusBanner(
        status = GenesisStatus.Warning,
        title = "Title",
        isClosable = true
    ) {
        GenesisText(
            text = "Description",
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.two)
        )
    }
    // Emitted after the banner as a sibling, so where it lands depends on the layout that calls
    // this composable.
    OneVerticalSpacer()
}
