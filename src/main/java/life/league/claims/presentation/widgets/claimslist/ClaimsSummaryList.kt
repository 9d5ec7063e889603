/*
 * Renders the recent-claims widget from a ClaimsSummaryListState as nothing, an error block or a
 * column of claim cards. ClaimsSummaryList reads the page state and the loaded list, then hands
 * off to ErrorWidget or HomeScreenClaimsList. Both layouts open with the same spacing and
 * RecentClaimsHeading, so the view-all action shows in either. The click callbacks come from the
 * caller and are only passed down.
 */
package life.league.claims.presentation.widgets.claimslist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import life.league.claims.R
import life.league.claims.presentation.claims.ClaimUiModel
import life.league.claims.presentation.claimsummary.models.ClaimSummaryList
import life.league.claims.presentation.model.PageState
import life.league.claims.presentation.widgets.ClaimCard
import life.league.claims.presentation.widgets.claimslist.store.ClaimsSummaryListState
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.alpha.component.sectionheader.GenesisSectionHeader
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun ClaimsSummaryList(
    state: ClaimsSummaryListState,
    onViewAllClicked: () -> Unit,
    onClaimClicked: (claim: ClaimUiModel) -> Unit,
) {
    // Only SUCCEEDED and FAILED draw anything; every other page state falls to the empty branch,
    // so the widget takes no space until a result arrives.
    when (state.pageState) {
        PageState.SUCCEEDED -> {
            // Nothing is shown while the list has not been loaded yet
            val claimSummaryList = state.claimSummaryList
            if (claimSummaryList != null) {
                // A loaded but empty list gets the same error block as a failed load, not a
                // heading with no cards under it.
                if (claimSummaryList.isEmpty()) {
                    ErrorWidget(onViewAllClicked)
                } else {
                    // The raw list is wrapped in ClaimSummaryList here; each of its items then
                    // becomes one ClaimCard.
                    HomeScreenClaimsList(
                        onClaimClicked = onClaimClicked, onViewAllClicked = onViewAllClicked,
                        list = ClaimSummaryList(claimSummaryList),
                    )
                }
            }
        }

        PageState.FAILED -> ErrorWidget(onViewAllClicked)
        else -> {}
    }
}

@Composable
private fun ErrorWidget(onViewAllClicked: () -> Unit) {
    Column(
        modifier = Modifier.testTag("ClaimSummaryListError"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TwoVerticalSpacer()
        RecentClaimsHeading(onViewAllClicked = onViewAllClicked)
        OneVerticalSpacer()
        GenesisText(
            modifier = Modifier.padding(
                horizontal = GenesisTheme.spacing.oneAndHalf,
            ),
            text = stringResource(R.string.claims_masonry_home_widget_error_title),
        )
    }
}

@Composable
private fun HomeScreenClaimsList(
    onClaimClicked: (ClaimUiModel) -> Unit,
    onViewAllClicked: () -> Unit,
    list: ClaimSummaryList,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TwoVerticalSpacer()
        RecentClaimsHeading(onViewAllClicked)
        OneVerticalSpacer()
        // Each card's lambda captures its own claim, so a tap on the third card calls
        // onClaimClicked with the third item.
        list.items.forEach { claim ->
            ClaimCard(
                claim = claim,
                onClaimClicked = { onClaimClicked(claim) },
                modifier = Modifier
                    .padding(horizontal = GenesisTheme.spacing.half)
                    .testTag("Claims.Card.Container"),
                false,
            )
        }
    }
}

@Composable
private fun RecentClaimsHeading(onViewAllClicked: () -> Unit) {
    // The text action passes taps straight to onViewAllClicked.
    GenesisSectionHeader(
        title = stringResource(R.string.claims_recent_claims),
        modifier = Modifier.padding(
            horizontal = GenesisTheme.spacing.oneAndHalf,
        ),
        textActionTitle = stringResource(id = R.string.claims_view_all),
        onTextActionClick = onViewAllClicked,
    )
}
