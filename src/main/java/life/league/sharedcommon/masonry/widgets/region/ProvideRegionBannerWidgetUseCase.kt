/*
 * Supplies a custom widget that shows a region banner only when the user's region plan loads as
 * multi-region. DisplayCustomWidget gets a factory from rememberActivityViewModelFactory, builds
 * RegionBannerViewModel with it, and hands that view model to RegionBanner. RegionBanner collects
 * the view model's state with lifecycle awareness and draws MultiRegionBannerWidget only in the
 * Loaded case. The button passes a fixed deeplink string to the caller's handler.
 */
package life.league.sharedcommon.masonry.widgets.region

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Failed
import life.league.core.observable.Uninitialized
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.contract.data.CustomWidgetUseCase
import life.league.sharedcommon.R
import life.league.sharedcommon.masonry.widgets.rememberActivityViewModelFactory

class ProvideRegionBannerWidgetUseCase : CustomWidgetUseCase {
    private companion object {
        /**
         * Same value as the view model's SWITCH_REGION_DEEPLINK, but here the click goes through
         * the caller's deeplinkHandler rather than NavigationRouter.
         */
        const val SWITCH_REGION_MODAL_DEEPLINK = "/?modal=switchregion"
    }

    @Composable
    override fun DisplayCustomWidget(deeplinkHandler: (String) -> Unit) {
        // With no factory, the composable returns early and draws nothing.
        val activityViewModelFactory = rememberActivityViewModelFactory() ?: return
        // viewModel returns the same instance for the current ViewModelStoreOwner on each
        // recomposition, so the load runs once rather than on every recompose.
        val regionBannerViewModel = viewModel<RegionBannerViewModel>(
            factory = activityViewModelFactory,
        )
        RegionBanner(
            viewModel = regionBannerViewModel,
            deeplinkHandler = deeplinkHandler
        )
    }

    @Composable
    private fun RegionBanner(
        viewModel: RegionBannerViewModel,
        deeplinkHandler: (String) -> Unit
    ) {
        // The first read of viewModel.state triggers its lazy initializer, which starts the region
        // request.
        val state by viewModel.state.collectAsStateWithLifecycle()
        // Failed, Loading and Uninitialized all draw nothing, so failures and single-region users
        // both leave the banner hidden.
        when (state) {
            is Failed, is Loading, is Uninitialized -> { }
            is Loaded -> {
                // The explicit cast is needed because state is a delegated property, which Kotlin
                // cannot smart-cast after the is check.
                val loadState = (state as Loaded<RegionBannerViewModel.RegionBannerState>).data
                MultiRegionBannerWidget(
                    title = loadState.currentRegionPlanName,
                    ctaLabel = stringResource(R.string.highmark_region_status_banner_button),
                    ctaAction = {
                        deeplinkHandler(SWITCH_REGION_MODAL_DEEPLINK)
                    },
                    modifier = Modifier
                        .padding(GenesisTheme.spacing.none)
                )
            }
        }
    }
}
