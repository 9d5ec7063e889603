/*
 * Renders the Masonry home screen from a State of HomeUiState: loading and uninitialized states
 * show the loading screen, failure shows the error screen, and a loaded state builds a Masonry
 * driver and hands it to MasonryScreen. The driver gets ERROR and DEEPLINK actions registered
 * under the state's namespace. The DEEPLINK action forwards payload URLs to the caller's handler,
 * and the state then attaches its custom widgets to the driver.
 */
package life.league.sharedcommon.masonry.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.home.data.models.MasonryRemoteParameters
import life.league.home.engine.driver.MasonryDriverFactoryParams
import life.league.home.engine.driver.masonryDriverFactory
import life.league.home.engine.ui.MasonryScreen
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.action.defaults.MasonryErrorAction
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.masonry.home.MasonryHomeViewModel.HomeUiState
import life.league.sharedcommon.ui.widgets.HighmarkErrorScreen
import life.league.sharedcommon.ui.widgets.HighmarkLoadingScreen

@Composable
internal fun MasonryHomeScreen(
    state: State<HomeUiState>,
    analytics: MasonryHomeAnalytics,
    highmarkCommonDrawables: HighmarkCommonDrawables,
    handleConfigFetchError: MasonryErrorAction,
    handleDeeplink: (url: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Any State subtype other than the four listed draws nothing.
    when (state) {
        is Loading,
        is Uninitialized ->
            HighmarkLoadingScreen(highmarkCommonDrawables)
        is Failed -> HighmarkErrorScreen(highmarkCommonDrawables)
        is Loaded -> {
            MasonryHomeScreenContent(
                state.data,
                analytics,
                handleConfigFetchError,
                handleDeeplink,
                modifier
            )
        }
        else -> {}
    }
}

@Composable
internal fun MasonryHomeScreenContent(
    state: HomeUiState,
    analytics: MasonryHomeAnalytics,
    handleConfigFetchError: MasonryErrorAction,
    handleDeeplink: (url: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember has no keys, so the driver and its registrations are built on first composition
    // only; a later HomeUiState with another configKey or namespace does not rebuild it, and the
    // handlers captured here stay those from the first call.
    val driver = remember {
        val namespace: String = state.namespace

        // The driver always receives platform=android as its remote parameters, alongside the
        // state's config key and Masonry version.
        masonryDriverFactory(
            MasonryDriverFactoryParams(
                configKey = state.configKey,
                analytics = analytics,
                masonryVersion = state.masonryVersion,
                apiParams = MasonryRemoteParameters(
                    hashMapOf("platform" to "android")
                )
            )
        ).apply {
            controller()
                .actionController
                .register(namespace, "ERROR", handleConfigFetchError)
            controller()
                .actionController
                .register(
                    namespace,
                    "DEEPLINK",
                    MasonryDeeplinkAction { payload ->
                        handleDeeplink(payload.url)
                    }
                )
            state.provideCustomWidgets(this)
        }
    }

    MasonryScreen(driver, modifier)
}
