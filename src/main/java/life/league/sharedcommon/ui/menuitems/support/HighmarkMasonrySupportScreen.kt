/*
 * Renders the support screen from an observable UI state. A failed state shows the shared error
 * screen. A loaded state builds a Masonry engine driver from the state's config key, version and
 * namespace, then hands it to MasonryScreen. Loading and uninitialized states draw nothing.
 */
package life.league.sharedcommon.ui.menuitems.support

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
import life.league.masonry.ux.engine.driver.MasonryEngineDriver
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.ui.widgets.HighmarkErrorScreen

/**
 * Dispatches on the state's type; the modifier reaches only the loaded content, not the error
 * screen.
 */
@Composable
fun HighmarkMasonrySupportScreen(
    state: State<HighmarkSupportViewModel.SupportUiState>,
    analytics: HighmarkMasonrySupportAnalytics,
    highmarkCommonDrawables: HighmarkCommonDrawables,
    handleConfigFetchError: MasonryErrorAction,
    handleDeeplink: (url: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Loading and Uninitialized emit no UI, so the area stays blank until data or a failure
    // arrives.
    when (state) {
        is Failed -> HighmarkErrorScreen(highmarkCommonDrawables)
        is Loaded -> HighmarkMasonrySupportScreenContent(
            state = state.data,
            analytics = analytics,
            handleConfigFetchError = handleConfigFetchError,
            handleDeeplink = handleDeeplink,
            modifier = modifier
        )
        is Loading, is Uninitialized -> Unit
    }
}

@Composable
fun HighmarkMasonrySupportScreenContent(
    state: HighmarkSupportViewModel.SupportUiState,
    analytics: HighmarkMasonrySupportAnalytics,
    handleConfigFetchError: MasonryErrorAction,
    handleDeeplink: (url: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // remember has no keys, so the driver is built once for this composition and later changes to
    // configKey, namespace or masonryVersion do not rebuild it.
    val driver: MasonryEngineDriver<String> = remember {
        // The remote parameters always carry platform=android alongside the config key and
        // version.
        masonryDriverFactory(
            MasonryDriverFactoryParams(
                state.configKey,
                analytics = analytics,
                masonryVersion = state.masonryVersion,
                apiParams = MasonryRemoteParameters(hashMapOf("platform" to "android"))
            )
        )
            .also { driver ->
                driver.controller().actionController.run {
                    // Both actions are registered under the state's namespace, keyed by the action
                    // types "ERROR" and "DEEPLINK".
                    register(state.namespace, "ERROR", handleConfigFetchError)
                    // Only the payload's url is forwarded to the caller's deeplink callback.
                    register(state.namespace, "DEEPLINK", MasonryDeeplinkAction { payload ->
                        handleDeeplink(payload.url)
                    })
                }
            }
    }

    // Because registration runs inside also within remember, the handlers are attached before
    // MasonryScreen first receives the driver.
    MasonryScreen(
        driver = driver,
        modifier = modifier
    )
}
