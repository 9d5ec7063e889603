/*
 * Shows the claim detail toolbar title from a string resource, so it follows the app's localized
 * strings, in the base emphasized text style.
 */
package life.league.claims.presentation.claimdetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.claims.R
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle

@Composable
internal fun ClaimDetailsToolbarTitle() {
    GenesisText(
        stringResource(R.string.claims_claim_detail_toolbar_title),
        style = GenesisTextStyle.BASE_EMPHASIZED
    )
}
