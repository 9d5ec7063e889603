/*
 * Draws the dashboard from the store's state, crossfading between a spinner, dynamic metrics
 * content, static insights content or an error view with a retry button, based on the load state
 * of isDynamicContent. The first composition for a given store sends LoadDashboardContent, and the
 * retry button sends the same action. The dynamic path supplies defaults when the use case or
 * remote parameters are null. When a tracker is given, both content paths report the
 * metrics-tab-loaded event.
 */
package life.league.dashboard.presentation.view

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.findNavController
import life.league.core.analytics.AnalyticsTracker
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.state.Store
import life.league.dashboard.R
import life.league.dashboard.analytics.trackAboutMeMetricsTabLoaded
import life.league.dashboard.presentation.insights.component.AllInsightsView
import life.league.dashboard.presentation.metrics.MetricsView
import life.league.dashboard.presentation.state.DashboardViewAction
import life.league.dashboard.presentation.state.DashboardViewState
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.compose.component.widget.ErrorStateView
import life.league.genesis.commons.compose.component.widget.attrPainterResource
import life.league.home.data.models.MasonryRemoteParameters
import life.league.home.main.usecases.MasonryListUseCase

@Composable
fun DashboardContentView(
    store: Store<DashboardViewState, DashboardViewAction>,
    analyticsTracker: AnalyticsTracker? = null,
    deeplinkHandler: ((String) -> Unit)? = null,
    masonryRemoteParameters: () -> MasonryRemoteParameters? = { MasonryRemoteParameters() },
    masonryListUseCase: MasonryListUseCase? = MasonryListUseCase(),
) {

    // Collection follows the lifecycle, so updates pause while the host is not at least started.
    val state by store.state.collectAsStateWithLifecycle()

    Crossfade(
        targetState = state.isDynamicContent,
        label = "Dashboard cross fade"
    ) {
        // Uninitialized and Loading both show the spinner. Loaded(true) picks dynamic content and
        // Loaded(false) picks static content.
        when (it) {
            is Uninitialized, is Loading -> GenesisCenteredIntermittentProgressBar()
            is Loaded -> if (it.data) {
                DynamicContent(
                    analyticsTracker,
                    deeplinkHandler,
                    masonryRemoteParameters,
                    masonryListUseCase
                )
            } else {
                StaticContent(analyticsTracker)
            }

            is Failed -> {
                val imagePainter = attrPainterResource(R.attr.drawable_offline_error)
                val defaultActionButtonText = stringResource(id = R.string.genesis_try_again)
                val message = stringResource(
                    id = R.string.genesis_there_was_a_problem_loading_data
                )
                ErrorStateView(
                    message,
                    imagePainter,
                    defaultActionButtonText,
                    { store.dispatch(DashboardViewAction.LoadDashboardContent) }
                )
            }
        }
    }

    // Keyed on store, so the load is sent once per store instance rather than on every
    // recomposition, and a new store starts a fresh load.
    LaunchedEffect(store) {
        store.dispatch(DashboardViewAction.LoadDashboardContent)
    }
}

@Composable
private fun DynamicContent(
    tracker: AnalyticsTracker?,
    deeplinkHandler: ((String) -> Unit)?,
    getRemoteParameters: () -> MasonryRemoteParameters?,
    masonryListUseCase: MasonryListUseCase?,
) {
    tracker?.trackAboutMeMetricsTabLoaded()

    // A null use case is replaced by a new default instance, and the parameters lambda falls back
    // to default parameters whenever the supplier returns null.
    MetricsView(
        deeplinkHandler,
        masonryListUseCase ?: MasonryListUseCase(),
        { getRemoteParameters() ?: MasonryRemoteParameters() },
    )
}

@Composable
private fun StaticContent(
    tracker: AnalyticsTracker?,
) {
    // The hosting View must sit inside a navigation host, because findNavController throws when it
    // finds none.
    val navController = LocalView.current.findNavController()
    // The trailing lambda hands the tracking call to AllInsightsView as a callback.
    AllInsightsView(navController) {
        tracker?.trackAboutMeMetricsTabLoaded()
    }
}
