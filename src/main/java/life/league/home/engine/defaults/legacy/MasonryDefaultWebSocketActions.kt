/*
 * Registers three actions in the "default" group of the injected action controller. One is a
 * dismiss action built around the DismissWidgetUseCase passed to the constructor; the other two
 * are reload and refresh actions that take no dependencies.
 */
package life.league.home.engine.defaults.legacy

import life.league.home.engine.actions.legacy.MasonryWebSocketDismissAction
import life.league.home.main.usecases.DismissWidgetUseCase
import life.league.masonry.ux.engine.action.controller.MasonryEngineActionController
import life.league.masonry.ux.engine.action.defaults.MasonryRefreshAction
import life.league.masonry.ux.engine.action.defaults.MasonryReloadAction

internal class MasonryDefaultWebSocketActions(
    private val actionController: MasonryEngineActionController,
    private val dismissWidgetUseCase: DismissWidgetUseCase,
) {
    fun register() {
        actionController.apply {
            // The dismiss action receives the use case held by this class, and its key is the
            // upper-case "DISMISS".
            register(
                "default",
                "DISMISS",
                MasonryWebSocketDismissAction(dismissWidgetUseCase)
            )
            // "reload" is lower-case while the other two keys are upper-case; every key is passed
            // exactly as written.
            register(
                "default",
                "reload",
                MasonryReloadAction()
            )
            register(
                "default",
                "REFRESH",
                MasonryRefreshAction()
            )
        }
    }
}
