/*
 * Renders ClaimFileDownloadTextActionContent with the claims download title, an uninitialized
 * download state and a no-op click handler.
 */
package life.league.claims.presentation.claims.modal

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import life.league.claims.R
import life.league.claims.presentation.file.ClaimFileDownloadTextActionContent
import life.league.claims.presentation.model.PageState
import life.league.genesis.core.theme.GenesisTheme

@Composable
@Suppress("FunctionName")
internal fun ClaimsHelpfulLinksLambdaFive() {
    // Horizontal padding is set to zero explicitly, so only GenesisTheme's spacing.one applies,
    // above and below the text.
    ClaimFileDownloadTextActionContent(
        text = stringResource(id = R.string.claims_download_title),
        modifier = Modifier.padding(horizontal = 0.dp, vertical = GenesisTheme.spacing.one),
        downloadState = PageState.UNINITIALIZED,
        onClick = {},
    )
}
