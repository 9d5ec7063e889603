/*
 * Shows an info status banner whose text names a plan, with a button and a dismiss control, driven
 * by a view model. MultipleActivePlansBannerExt gets the view model factory and store owner from
 * the composition and obtains MultipleActivePlansViewModel. It hands the view model to a wrapper
 * that collects its state and renders the banner only when the screen state is Loaded. The button
 * calls navigateToSwitchRegionDialog with the NavController, and dismissing calls dismissDialog.
 * The view model's state then decides visibility, so the banner reacts only through those state
 * updates.
 */
package life.league.sharedcommon.masonry.widgets.region.benefitsext

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.findNavController

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.status.banner.GenesisStatusBanner
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R
import life.league.sharedcommon.masonry.widgets.rememberActivityViewModelFactory
import life.league.sharedcommon.theme.HighmarkThemeProvider

/**
 * Renders the same banner layout with a fixed sample plan name and no-op callbacks, once for each
 * theme value the preview parameter provider supplies.
 */
@Preview
@Composable
private fun BenefitsRegionBannerPreview(
    @PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme
) {
    GenesisTheme(
        theme = theme,
        content = {
            GenesisStatusBanner(
                status = GenesisStatus.Info,
                title = stringResource(id = R.string.highmark_multiple_active_plans_banner_title),
                onDismissClick = {},
            ) {
                // The content string resource takes the plan name as its format argument.
                GenesisText(
                    text = stringResource(
                        id = R.string.highmark_multiple_active_plans_banner_content,
                        "Some plan name"
                    ),
                    modifier = Modifier.padding(
                        start = GenesisTheme.spacing.two,
                        top = GenesisTheme.spacing.half,
                        end = GenesisTheme.spacing.oneAndHalf
                    ),
                    style = GenesisTextStyle.BASE_SUBTLE
                )
                GenesisButton(
                    text = stringResource(id = R.string.highmark_multiple_active_plans_banner_button),
                    style = GenesisButtonStyle.TERTIARY_QUIET,
                    modifier = Modifier.padding(GenesisTheme.spacing.none),
                ) {}
            }
        }
    )
}

/**
 * Stateless banner: it holds no state of its own, so visibility and both actions come entirely
 * from the caller.
 */
@Composable
internal fun MultipleActivePlansBanner(
    currentRegionPlanName: String,
    isBannerVisible: Boolean,
    ctaAction: () -> Unit,
    dismissAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Animates the banner in and out when isBannerVisible changes, and removes it from composition
    // once the exit animation ends.
    AnimatedVisibility(visible = isBannerVisible) {
        // The caller's modifier, with one spacing unit of padding added, is applied to the banner,
        // not to the AnimatedVisibility container.
        GenesisStatusBanner(
            status = GenesisStatus.Info,
            title = stringResource(id = R.string.highmark_multiple_active_plans_banner_title),
            onDismissClick = { dismissAction() },
            modifier = modifier.padding(GenesisTheme.spacing.one)
        ) {
            // Same layout as the preview, but the format argument is the caller-supplied plan
            // name.
            GenesisText(
                text = stringResource(
                    id = R.string.highmark_multiple_active_plans_banner_content,
                    currentRegionPlanName
                ),
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.two,
                    top = GenesisTheme.spacing.half,
                    end = GenesisTheme.spacing.oneAndHalf
                ),
                style = GenesisTextStyle.BASE_SUBTLE
            )
            GenesisButton(
                text = stringResource(id = R.string.highmark_multiple_active_plans_banner_button),
                style = GenesisButtonStyle.TERTIARY_QUIET,
                modifier = Modifier.padding(GenesisTheme.spacing.none),

                ) {
                ctaAction()
            }
        }
    }
}

/**
 * The default controller is looked up from the current view, and findNavController throws if no
 * NavController is attached to that view or its parents.
 */
@Composable
fun MultipleActivePlansBannerExt(
    modifier: Modifier = Modifier,
    controller: NavController = LocalView.current.findNavController(),
) {
    // Returning early from this composable emits nothing and skips the view model lookup below.
    val viewModelFactory = rememberActivityViewModelFactory() ?: run {
        // Nothing is shown when no view model factory is available
        return
    }
    // Unlike a missing factory, which just hides the banner, a missing store owner is treated as
    // an error and fails composition.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    // The view model is stored in the owner's store, so later recompositions with that owner get
    // the same instance back. Creation extras come from the owner's defaults when it offers them,
    // otherwise empty extras are passed.
    val viewModel = viewModel<MultipleActivePlansViewModel>(
        viewModelStoreOwner = viewModelStoreOwner,
        factory = viewModelFactory,
        extras =
            (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
    )

    MultipleActivePlansBannerWrapper(
        viewModel = viewModel,
        controller = controller,
        modifier = modifier
    )
}

@Composable
private fun MultipleActivePlansBannerWrapper(
    viewModel: MultipleActivePlansViewModel,
    controller: NavController,
    modifier: Modifier = Modifier
) {
    // State is collected only while the lifecycle is at least STARTED, and each new value
    // recomposes this function.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Only Loaded shows the banner; Failed, Loading and Uninitialized all render nothing.
    when (state.screenState) {
        is Failed -> Unit
        is Loading -> Unit
        is Loaded -> {
            // The CTA lambda captures the controller, so navigation goes through whichever
            // NavController was passed to the entry point.
            MultipleActivePlansBanner(
                currentRegionPlanName = state.currentRegionPlanName,
                isBannerVisible = state.isBannerVisible,
                ctaAction = { viewModel.navigateToSwitchRegionDialog(controller) },
                dismissAction = { viewModel.dismissDialog() },
                modifier = modifier
            )
        }

        is Uninitialized -> Unit
    }
}
