/*
 * Shows the download text action on its own, titled for an explanation of benefits, in the
 * UNINITIALIZED page state with a click handler that does nothing.
 */
package life.league.claims.presentation.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.claims.presentation.file.ClaimFileDownloadTextActionContent
import life.league.claims.presentation.model.PageState
import life.league.genesis.core.theme.GenesisTheme

object ClaimDetailsHeaderPreviewSlot10 {
    @Composable
    fun invoke() {
        ClaimFileDownloadTextActionContent(
            title = "Download Explanation of Benefits",
            state = PageState.UNINITIALIZED,
            onClick = {},
            modifier = Modifier.padding(
                top = GenesisTheme.spacing.one
            ),
        )
    }
}
