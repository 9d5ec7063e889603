/*
 * Handles deeplink payloads. If the view-scoped params hold an override callback, it receives the
 * URL. Otherwise the URL is parsed and routed through the shared navigation router, with browser
 * support, using the application context and the view's nav controller.
 */
package life.league.home.engine.actions

import android.net.Uri

import kotlin.reflect.KClass

import life.league.home.configuration.masonryComponent
import life.league.masonry.ux.engine.action.MasonryEngineAction
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.state.MasonryEngineStateController

class MasonryDefaultDeeplinkAction : MasonryEngineAction<MasonryDeeplinkAction.Payload>() {
    override val payloadType: KClass<MasonryDeeplinkAction.Payload> =
        MasonryDeeplinkAction.Payload::class

    override val masonryAction: ((payload: MasonryDeeplinkAction.Payload, stateController: MasonryEngineStateController) -> Unit) = { payload, stateController ->
        val onOverrideDefaultDeeplinkAction = stateController.viewScopedActionParams.onOverrideDefaultDeeplinkAction
        if (onOverrideDefaultDeeplinkAction != null) {
            onOverrideDefaultDeeplinkAction.invoke(payload.url)
        } else {
            val context = masonryComponent.applicationContext
            val navController = stateController.viewScopedActionParams.navController

            // Navigation needs both the application context and a nav controller. If either of
            // them, or the router, is null, the deeplink is skipped silently with no fallback.
            if (context != null
                && navController != null
            ) {
                val router = masonryComponent.navigationRouter
                router?.navigateWithBrowserSupport(Uri.parse(payload.url), navController, context = context)
            }
        }
    }
}
