/*
 * Shows the region banner only when the view model's state is Loaded. The banner's title is the
 * current region plan name, and tapping it opens the switch-region dialog. The public overload
 * gets the view model from an activity factory and passes it to the private overload. The private
 * overload then watches the view model's state.
 */
package life.league.sharedcommon.masonry.widgets.region

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.findNavController
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R
import life.league.sharedcommon.masonry.widgets.rememberActivityViewModelFactory

@Composable
public fun MultiRegionBannerExt(modifier: Modifier = Modifier, navController: NavController =
    LocalView.current.findNavController()) {
  // Nothing is shown until an activity view model factory is available
  val viewModelFactory = rememberActivityViewModelFactory() ?: return
  // Recompositions reuse the same RegionBannerViewModel from the current ViewModelStoreOwner.
  val viewModel = viewModel<RegionBannerViewModel>(factory = viewModelFactory)
  MultiRegionBannerExt(viewModel, navController, modifier)
}

@Composable
private fun MultiRegionBannerExt(
  viewModel: RegionBannerViewModel,
  navController: NavController,
  modifier: Modifier = Modifier,
) {
  // Collection pauses below the STARTED lifecycle state, and each new state value recomposes this
  // function.
  val observable = viewModel.state.collectAsStateWithLifecycle().value
  if (observable is Failed || observable is Loading) return
  if (observable is Uninitialized) return
  // Any state that is not Loaded renders nothing. The check also smart-casts observable, so its
  // data can be read below.
  if (observable !is Loaded) return
  MultiRegionBannerWidget(
    title = observable.data.currentRegionPlanName,
    ctaLabel = stringResource(R.string.highmark_region_status_banner_button),
    ctaAction = {
      viewModel.navigateToSwitchRegionDialog(navController)
    },
    modifier = modifier.padding(GenesisTheme.spacing.none),
  )
}
