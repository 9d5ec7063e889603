/*
 * Renders HsaDetailsScreen with false as its first argument and empty callbacks for the back,
 * balance, transfer and learn-more actions.
 */
package life.league.sharedcommon.masonry.hsa

import androidx.compose.runtime.Composable

private val hsaDetailsScreenPreviewContent: @Composable () -> Unit = {
    HsaDetailsScreen(
        false,
        onBack = {},
        onManageHsaBalanceClicked = {},
        onTransferAmountClicked = {},
        onLearnMoreClicked = {},
    )
}
