/*
 * Builds the care home screen on the Masonry engine by creating one driver from the config key,
 * version, parameters and an optional tenant header, then registering custom renderers and action
 * handlers on its controller before showing the screen. A root-level ERROR action writes a message
 * into shared state. That message swaps the Masonry content for either the service-provided error
 * UI or a one-time callback to the caller. Retrying from the error UI sends a reload action for
 * the config key and clears the message. Deeplink actions from two namespaces, and the screen's
 * events, all go to the same handler.
 */
package life.league.carehome.presentation.masonry

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.carehome.analytics.MasonryCareHomeAnalyticsTracker
import life.league.carehome.presentation.masonry.customrenderers.ChevronCardRenderer
import life.league.carehome.presentation.masonry.customrenderers.MasonryAppointmentCardRenderer
import life.league.carehome.presentation.masonry.customrenderers.MasonryVerticalLayoutWithDividersRenderer
import life.league.core.commonservices.LeagueErrorContext
import life.league.core.commonservices.LeagueUiServices
import life.league.home.data.models.MasonryRemoteParameters
import life.league.home.engine.driver.MasonryDriverFactoryParams
import life.league.home.engine.driver.masonryDriverFactory
import life.league.home.engine.ui.MasonryScreen
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.action.defaults.MasonryErrorAction
import life.league.masonry.ux.engine.action.defaults.MasonryReloadAction
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.driver.MasonryEngineDriver

/**
 * Namespace for the care-home-specific renderers and a second deeplink handler, kept apart from
 * the namespace given by the config key.
 */
private const val CARE_HOME_NAMESPACE = "careHomePage"

private const val X_TENANT_ID_TOKEN_HEADER = "X-Tenant-ID-Token"

/**
 * Masonry care home screen without applying insets.
 *
 * @param tenantIdToken Optional tenant id token, passed under the X-Tenant-ID-Token key when set.
 */
@Composable
fun MasonryCareHomeScreen(
    configKey: String,
    masonryVersion: String,
    leagueUiServices: LeagueUiServices,
    analyticsTracker: MasonryCareHomeAnalyticsTracker?,
    handleDeeplink: (String) -> Unit,
    handleConfigFetchError: (String) -> Unit,
    parameters: MasonryRemoteParameters = MasonryRemoteParameters(),
    customRootLoader: (@Composable () -> Unit)? = null,
    onControllerCreated: ((MasonryEngineController) -> Unit)? = null,
    tenantIdToken: String? = null
) {
    // Holds the root error message, and null means the Masonry screen is shown. This is the only
    // state that picks the branch inside the Crossfade below.
    val errorState = remember { mutableStateOf<String?>(null) }
    // The driver is remembered without keys, so it is built once per composition. Changes to
    // configKey, parameters or tenantIdToken after the first composition do not rebuild it.
    val driver = remember {
        masonryDriverFactory(
            MasonryDriverFactoryParams(
                configKey = configKey,
                analytics = analyticsTracker,
                masonryVersion = masonryVersion,
                apiParams = parameters,
                additionalHeaders = if (tenantIdToken != null) mapOf(X_TENANT_ID_TOKEN_HEADER to tenantIdToken) else emptyMap(),
            )
        ).also {
            // The caller receives the controller once, before the renderers and actions are
            // registered on it.
            onControllerCreated?.invoke(it.controller())
            it.registerGclpRenderers()
            it.registerGclpActions(configKey,
                onError = { message ->
                    errorState.value = message
                },
                onDeeplink = { url ->
                    handleDeeplink(url)
                })
        }
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Crossfade animates between the content branch and the error branches whenever the
        // message changes, including from one message to another.
        Crossfade(targetState = errorState.value) {
            if (it == null) {
                MasonryScreenWithCustomLoader(
                    driver = driver,
                    customRootLoader = customRootLoader,
                    handleDeeplink = handleDeeplink
                )
            } else if (leagueUiServices.errorUiProvider == null) {
                // Without an error UI the failure is reported to the caller instead
                LaunchedEffect(errorState.value) {
                    // The effect is keyed on the message, so the caller is notified once per
                    // distinct message rather than on every recomposition.
                    handleConfigFetchError(errorState.value ?: "")
                }
            } else {
                leagueUiServices.errorUiProvider?.invoke(
                    LeagueErrorContext.create(
                        Exception(errorState.value),
                        errorState.value,
                        remember(driver, configKey) {
                            {
                                // Retry sends the reload action in the "default" namespace with
                                // this config key as its payload. Clearing errorState afterwards
                                // switches the Crossfade back to the Masonry content. Keying
                                // remember on driver and configKey keeps the same lambda across
                                // recompositions.
                                driver.controller().actionController.invoke(
                                    "default",
                                    "reload",
                                    MasonryReloadAction.Payload(listOf(configKey))
                                )
                                errorState.value = null
                            }
                        }
                    ),
                    Modifier
                )
            }
        }
    }
}

@Composable
private fun MasonryScreenWithCustomLoader(
    driver: MasonryEngineDriver<String>,
    customRootLoader: (@Composable () -> Unit)?,
    handleDeeplink: (String) -> Unit
) {
    // There are two separate calls so that MasonryScreen's own default loader is used when no
    // custom loader is supplied.
    if (customRootLoader != null) {
        MasonryScreen(
            driver = driver,
            rootLoader = customRootLoader,
            onEvent = handleDeeplink
        )
    } else {
        MasonryScreen(
            driver = driver,
            onEvent = handleDeeplink
        )
    }
}

private fun MasonryEngineDriver<String>.registerGclpActions(
    configKey: String,
    onError: (String) -> Unit,
    onDeeplink: (String) -> Unit,
) {
    with(controller().actionController) {
        register(
            configKey,
            "ERROR",
            MasonryErrorAction {
                // Only a failure on the root node changes the screen state, and errors from nested
                // widgets are ignored here. The message carries the node id and type.
                if (it.isRoot) {
                    onError("Get Care - Failed to load the async function on the widget with id{${it.nodeId}} and type{${it.nodeType}}")
                }
            }
        )

        register(
            configKey,
            "DEEPLINK",
            MasonryDeeplinkAction { payload ->
                onDeeplink(payload.url)
            }
        )

        // The same deeplink handler is registered again under the care home namespace, so
        // deeplinks raised in that namespace also reach the caller.
        register(
            CARE_HOME_NAMESPACE,
            "DEEPLINK",
            MasonryDeeplinkAction { payload ->
                onDeeplink(payload.url)
            }
        )
    }
}


private fun MasonryEngineDriver<String>.registerGclpRenderers() {
    with(controller().rendererController) {
        register(CARE_HOME_NAMESPACE, "extraSmallCard", ChevronCardRenderer())
        register(CARE_HOME_NAMESPACE, "verticalLayout", MasonryVerticalLayoutWithDividersRenderer())
        // Unlike the other two renderers, appointmentCard is registered under the "default"
        // namespace.
        register("default", "appointmentCard", MasonryAppointmentCardRenderer())
    }
}
