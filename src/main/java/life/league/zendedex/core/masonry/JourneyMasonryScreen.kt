package life.league.zendedex.core.masonry

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.core.commonservices.LeagueErrorContext
import life.league.core.commonservices.LeagueUiServices
import life.league.home.analytics.MasonryScreenAnalytics
import life.league.home.data.models.MasonryRemoteParameters
import life.league.home.engine.driver.MasonryDriverFactoryParams
import life.league.home.engine.driver.masonryDriverFactory
import life.league.home.engine.ui.MasonryScreen
import life.league.masonry.ux.engine.action.defaults.MasonryErrorAction
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.driver.MasonryEngineDriver

/**
 * An opinionated wrapper for integrating the masonry SDK into a journey module.
 *
 * This handles the integration of remote parameters and the engine driver, providing a simple
 * composable interface for journey-specific masonry screens.
 *
 * @param configKey The key identifying the masonry configuration file.
 * @param leagueUiServices UI services for error handling and other UI concerns.
 * @param modifier Optional modifier for the masonry screen.
 * @param analytics Optional analytics implementation for the masonry screen.
 * @param configure Optional lambda to configure the engine controller (e.g., adding custom actions).
 */
@Composable
fun JourneyMasonryScreen(
    configKey: String,
    leagueUiServices: LeagueUiServices,
    modifier: Modifier = Modifier,
    analytics: MasonryScreenAnalytics? = null,
    configure: (MasonryEngineController.() -> Unit)? = null,
    parameters: MasonryRemoteParameters = MasonryRemoteParameters(),
) {
    // Not keyed on configKey, so an error flag survives a config change.
    var hasError by remember { mutableStateOf(false) }

    // Keyed on configKey alone, so later changes to analytics, parameters or configure do not
    // rebuild the driver.
    val masonryDriver: MasonryEngineDriver<String> = remember(configKey) {
        masonryDriverFactory(
            MasonryDriverFactoryParams(
                configKey = configKey,
                analytics = analytics,
                masonryVersion = "2.0",
                apiParams = parameters,
            )
        ).apply {
            // configure runs once per driver creation, before the error action is registered.
            configure?.invoke(this.controller())

            controller().actionController.register(
                namespace = configKey,
                type = "ERROR",
                action = MasonryErrorAction {
                    // Only root errors switch to the error UI; other errors leave the screen
                    // showing.
                    if (it.isRoot) hasError = true
                }
            )
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Crossfade(
            hasError,
            label = "JourneyMasonryScreen"
        ) { isError ->
            if (!isError) {
                // The caller's modifier applies only here, not to the outer Box or the error UI.
                MasonryScreen(
                    driver = masonryDriver,
                    modifier = modifier,
                )
            } else {
                // With no errorUiProvider the error state renders nothing. Retrying clears the flag
                // and shows the same remembered driver again rather than building a new one.
                leagueUiServices.errorUiProvider?.invoke(
                    LeagueErrorContext.create(
                        retryHandler = { hasError = false }
                    ),
                    Modifier.fillMaxSize()
                )
            }
        }
    }
}
