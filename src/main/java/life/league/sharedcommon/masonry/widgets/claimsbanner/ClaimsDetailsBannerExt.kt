/*
 * Renders the disclaimer banners for one claim. The public overload gets a view model factory from
 * rememberActivityViewModelFactory and hands the resulting view model to the private overload. If
 * no factory is returned, nothing is drawn. The private overload starts loading the disclaimers
 * for the claim id, collects the view model's state, and draws one status banner for each loaded
 * entry. The error and uninitialized states draw nothing.
 */
package life.league.sharedcommon.masonry.widgets.claimsbanner

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.masonry.widgets.rememberActivityViewModelFactory
import life.league.sharedcommon.masonry.widgets.statusbanner.GenesisCustomStatusBanner

@Composable
fun ClaimsDetailsBannerExt(
    claimId: String,
    modifier: Modifier = Modifier,
) {
    // When the factory is null the composable returns before any UI is emitted.
    val factory = rememberActivityViewModelFactory() ?: return
    ClaimsDetailsBannerExt(
        claimId = claimId,
        viewModel = viewModel(factory = factory),
        modifier = modifier
    )
}

@Composable
private fun ClaimsDetailsBannerExt(
    claimId: String,
    viewModel: ClaimsDetailBannerViewModel,
    modifier: Modifier = Modifier,
) {
    // By default this collects only while the lifecycle is at least STARTED, so no state updates
    // are gathered in the background.
    val state = viewModel.state.collectAsStateWithLifecycle()
    // Keyed on claimId, so the load runs again only when the claim id changes, not on every
    // recomposition.
    LaunchedEffect(claimId) {
        viewModel.loadClaimsDisclaimers(claimId)
    }
    when (val loadState = state.value) {
        is ClaimsDetailBannerViewModel.ClaimsDetailBannerState.Loaded -> {
            // Each banner reuses the caller's modifier plus vertical padding. An empty list draws
            // nothing.
            loadState.banners.forEach { banner ->
                GenesisCustomStatusBanner(
                    status = banner.bannerType,
                    title = banner.title,
                    showIcon = true,
                    modifier = modifier.padding(top = GenesisTheme.spacing.half, bottom = GenesisTheme.spacing.one),
                    iconAlignment = Alignment.Top,
                    content = {
                        GenesisText(
                            modifier = Modifier.padding(
                                start = GenesisTheme.spacing.two,
                                top = GenesisTheme.spacing.half,
                                end = GenesisTheme.spacing.oneAndHalf
                            ),
                            text = banner.description
                        )
                    }
                )
            }
        }
        // Errors are silent here: no banner and no message.
        ClaimsDetailBannerViewModel.ClaimsDetailBannerState.Error -> {
        }
        ClaimsDetailBannerViewModel.ClaimsDetailBannerState.Uninitialized -> {
        }
    }
}
