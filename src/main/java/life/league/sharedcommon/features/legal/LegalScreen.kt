/*
 * Shows the legal page as a Masonry-driven screen under a top app bar, and swaps it for an error
 * screen once the view model reports a failure. LegalScreen collects the view model's state and
 * builds an error action that sends Masonry widget failures back to the view model. A root failure
 * moves the state to Failed, which replaces all of the content with HighmarkErrorScreen.
 * LoadedLegalScreen builds the driver and registers the error action, a link renderer and a
 * deeplink action on it before passing it to MasonryScreen.
 */
package life.league.sharedcommon.features.legal

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme.ThemeColorHelper
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.bar.params.GenesisTopAppBarDefaults
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.analytics.MasonryDefaultAnalytics
import life.league.home.engine.driver.masonryDriverFactory
import life.league.home.engine.driver.MasonryDriverFactoryParams
import life.league.home.engine.ui.MasonryScreen
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.action.defaults.MasonryErrorAction
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.ui.widgets.HighmarkErrorScreen

@Composable
fun LegalScreen(
    configKey: String,
    onBackClick: () -> Unit,
    onDeepClick: (url: String) -> Unit,
    highmarkCommonDrawables: HighmarkCommonDrawables = HighmarkCommonDrawables(),
    viewModel: LegalViewModel = viewModel(),
) {
    val state = viewModel.state.collectAsStateWithLifecycle()

    // The payload's isRoot flag is passed through so the view model can decide whether the whole
    // screen fails; for non-root widgets it only logs the failure.
    val onMasonryError = MasonryErrorAction { payload ->
        viewModel.onMasonryError(
            errorString = "Failed to load the async function on the widget with isRoot{${payload.isRoot}} id{${payload.nodeId}} and type{${payload.nodeType}}",
            isRoot = payload.isRoot
        )
    }

    // Uninitialized and Loading also render the Masonry content, so only Failed replaces it; any
    // other State subtype renders nothing.
    when (state.value) {
        is Failed -> HighmarkErrorScreen(
            highmarkCommonDrawables,
        )
        is Uninitialized, is Loading, is Loaded -> LoadedLegalScreen(
            configKey = configKey,
            onBackClick = onBackClick,
            onDeepClick = onDeepClick,
            onMasonryError = onMasonryError
        )
        else -> {}
    }

}

@Composable
private fun LoadedLegalScreen(
    configKey: String,
    onBackClick: () -> Unit,
    onDeepClick: (url: String) -> Unit,
    onMasonryError: MasonryErrorAction,
    modifier: Modifier = Modifier
) {
    Column(modifier) {

        GenesisTopAppBar(
            titleContent = { Text(text = "Legal") },
            onLeftActionClick = onBackClick,
            colors = GenesisTopAppBarDefaults.colors(
                containerColor = ThemeColorHelper.getSecondaryBackgroundColor(
                    GenesisTheme
                )
            )
        )
        // remember has no keys, so the driver and its registrations are created once per entry
        // into composition. Later changes to configKey, onDeepClick or onMasonryError are not seen
        // by the driver, which keeps the instances captured the first time.
        val driver = remember {
            val analytics = MasonryDefaultAnalytics(
                configKey = configKey,
                productAreaAnalyticsTag = "legal screen",
                screenName = "legal screen"
            )
            masonryDriverFactory(
                MasonryDriverFactoryParams(
                    configKey = configKey,
                    analytics = analytics,
                    masonryVersion = "1.5"
                )
            ).also {
                // These are the bridges that actually make the call back from the Masonry driver
                it.controller().actionController.register(
                    namespace = configKey,
                    type = "ERROR",
                    action = onMasonryError
                )

                // The renderer is registered under the fixed "highmark" namespace, not configKey,
                // so a config must reference hm_legal_link under that namespace for it to be used.
                it.controller().rendererController.register(
                    namespace = "highmark",
                    type = "hm_legal_link",
                    renderer = LegalLinkRenderer()
                )

                // Registered under configKey like the error action, so deeplinks are handled only
                // for actions in this config's namespace.
                it.controller().actionController.register(
                    namespace = configKey,
                    type = "DEEPLINK",
                    action = MasonryDeeplinkAction {
                        // Here `it` is the deeplink payload, which shadows the driver that `it`
                        // refers to in the enclosing also block.
                        onDeepClick(it.url)
                    }
                )
            }
        }

        // Content rendering, analytics and action dispatch all run through the driver from here
        // on.
        MasonryScreen(
            driver = driver
        )
    }
}
