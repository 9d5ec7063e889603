/*
 * Composable pieces of the claim details screen. One stacks a section header, an optional
 * host-supplied banner and a service details card. The other shows a popover whose text resource
 * is chosen by the total cost popover state. The cost-details click callback passes straight
 * through to the card.
 */
package life.league.claims.presentation.claimdetails

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import life.league.claims.R
import life.league.claims.configuration.ClaimsExtensions
import life.league.claims.presentation.claimdetails.models.ClaimDetailsUiModel
import life.league.claims.presentation.widgets.servicedetails.ServiceDetailsCard
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.alpha.component.sectionheader.GenesisSectionHeader
import life.league.genesis.core.component.modal.GenesisPopover
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun ServiceDetailsComponent(
    claimDetailsState: ClaimDetailsUiModel,
    extensions: ClaimsExtensions?,
    onShowCostDetailsClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        GenesisSectionHeader(
            title = stringResource(id = R.string.claims_service_details_header_title),
            subtitle = stringResource(id = R.string.claims_service_breakdown_description)
        )
        OneVerticalSpacer()
        // The banner is drawn only when both the extensions object and its banner slot are
        // non-null, and it receives the claim's identifier.
        extensions?.claimsDetailsBannerSlot?.invoke(claimDetailsState.identifier)
        ServiceDetailsCard(
            claimDetails = claimDetailsState,
            onShowCostDetailsClicked = onShowCostDetailsClicked
        )
    }
}

@Composable
fun TotalCostInfoPopOver(
    dismissTotalCostPopup: () -> Unit,
    claimDetailsState: ClaimDetailsState
) {
    GenesisPopover(
        onDismissRequest = dismissTotalCostPopup
    ) {
        // The message comes from the popover state's type, so the text changes with that type;
        // closing the popover is left to the caller's dismiss callback.
        GenesisText(
            stringResource(id = claimDetailsState.totalCostPopOverState.type.contentRes),
            modifier = Modifier.padding(bottom = GenesisTheme.spacing.one),
            style = GenesisTextStyle.BASE
        )
    }
}
