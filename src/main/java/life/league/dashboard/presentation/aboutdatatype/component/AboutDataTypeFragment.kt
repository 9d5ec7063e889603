/*
 * Shows information about one device data type, choosing between two screens from a flag the view
 * model exposes as observable load state. While the flag is loading a centered progress bar is
 * shown; once loaded, true renders MetricDetailsScreen keyed by the data type value and routes its
 * deeplinks through the navigation router, while false renders AboutDataTypeView with callbacks
 * that log analytics and navigate. The data type comes from the navigation arguments and is read
 * again inside each callback. The private helpers reach the nav controller through
 * findNavControllerSafely and skip their navigation when it yields null.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.core.extension.navigateToDeeplink
import life.league.core.navigation.NavigationRouter
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.dashboard.dashboardComponent
import life.league.dashboard.dashboardViewModels
import life.league.dashboard.analytics.suggestedHealthProgramClick
import life.league.dashboard.analytics.viewAboutDataTypeScreen
import life.league.dashboard.analytics.healthLiteracyCardClick
import life.league.dashboard.analytics.viewHealthLiteracyContent
import life.league.dashboard.domain.model.Program
import life.league.dashboard.navigator.DashboardDeepLinker
import life.league.dashboard.presentation.metrics.detail.view.MetricDetailsScreen
import life.league.devicescontract.model.getDeviceDataTypeDisplayName
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.theme.extension.setGenesisContent

class AboutDataTypeFragment : Fragment() {
    private val viewModel by dashboardViewModels<AboutDataTypeViewModel>()
    private val analyticsTracker: AnalyticsTracker by dashboardComponent.analytics
    /**
     * A getter rather than a stored value, so the router is read from the dashboard component on
     * every access.
     */
    private val navigationRouter: NavigationRouter get() = dashboardComponent.navigationRouter
    /**
     * Lazily read from the fragment's arguments on first access, which happens inside composition
     * and click callbacks after the fragment is attached.
     */
    private val args: AboutDataTypeFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            // Keyed on the flow instance so recomposition keeps the same collection; a new
            // collection starts only if the view model hands back a different flow object.
            val state by remember(viewModel.isDynamicDashboardEnabled) {
                viewModel.isDynamicDashboardEnabled
            }.collectAsStateWithLifecycle()
            // Copying the delegated state into a local val lets the when branches smart-cast it to
            // Loaded and read its data.
            when (val isDynamicDashboardEnabledState = state) {
                is Loaded -> {
                    val isDynamicDashboardEnabled = isDynamicDashboardEnabledState.data
                    if (isDynamicDashboardEnabled) {
                        MetricDetailsScreen(
                            metricId = args.dataType.value,
                            handleDeeplink = { deeplink ->
                                navigationRouter.navigateToDeeplink(
                                    Uri.parse(deeplink),
                                    findNavControllerSafely()
                                )
                            }
                        )
                    } else {
                        // This runs as an effect, so the event fires when this branch enters
                        // the composition rather than on every recomposition.
                        LaunchedEffect(args.dataType.value) {
                            analyticsTracker.viewAboutDataTypeScreen(args.dataType.value)
                        }
                        // Resolved once per composition and reused both as the screen title and as
                        // the metric name handed to the more-options screen.
                        val name = stringResource(id = args.dataType.getDeviceDataTypeDisplayName())
                        AboutDataTypeView(viewModel = viewModel,
                            devicesDataType = args.dataType,
                            dataType = name,
                            onNavigateUp = { findNavControllerSafely()?.popBackStack() },
                            onMoreOptionsClick = {
                                openMoreOptions(name)
                            },
                            onProgramClick = { program, heading, position ->
                                openProgram(program, heading, position)
                            },
                            onViewAllDataClick = { openAllData() },
                            onAppsAndDevicesClick = { navigateToDevices() },
                            trackHealthLiteracyCardClick = {
                                analyticsTracker.healthLiteracyCardClick(args.dataType.value)
                            },
                            trackHealthLiteracyContentLoaded = {
                                analyticsTracker.viewHealthLiteracyContent(args.dataType)
                            }
                        )
                    }
                }
                is Loading -> GenesisCenteredIntermittentProgressBar()
                else -> Unit
            }
        }
    }

    /**
     * Nothing happens when there is no nav controller or when the devices adapter has no
     * navigator, since both are reached through safe calls.
     */
    private fun navigateToDevices() {
        findNavControllerSafely()?.let { navController ->
            dashboardComponent.provideDevicesAdapter().devicesNavigator?.navigateToConnectDevice(
                listOf(args.dataType),
                navController,
            )
        }
    }

    /**
     * Passes the current data type so the recorded-data screen shows the same metric.
     */
    private fun openAllData() {
        findNavControllerSafely()?.navigateSafely(
            AboutDataTypeFragmentDirections.actionAboutDataTypeFragmentToAllRecordedDataFragment(
                args.dataType
            )
        )
    }

    /**
     * Takes the already resolved display name so the destination receives the same label shown on
     * this screen.
     */
    private fun openMoreOptions(displayName: String) {
        findNavControllerSafely()?.let { navController ->
            navController.navigateSafely(
                AboutDataTypeFragmentDirections.actionAboutDataTypeFragmentToAboutDataMoreOptionsFragment(
                    metricId = args.dataType.value,
                    metricName = displayName
                )
            )
        }
    }

    /**
     * Logs the carousel heading, the item position and the program identity before navigating, so
     * the click is recorded even if navigation does not happen.
     */
    private fun openProgram(program: Program, heading: String, position: Int) {
        analyticsTracker.suggestedHealthProgramClick(
            metricType = args.dataType.value,
            carouselName = heading,
            carouselIndex = position,
            healthCampaignName = program.name,
            healthCampaignId = program.programId
        )
        // When the fragment is not attached to an activity, activity is null and no navigation
        // happens; the nav controller passed here may also be null.
        activity?.navigateToDeeplink(
            DashboardDeepLinker.DashboardPaths.HealthProgramDetails
                .construct(program.programId),
            false,
            false,
            navController = findNavControllerSafely()
        )
    }
}
