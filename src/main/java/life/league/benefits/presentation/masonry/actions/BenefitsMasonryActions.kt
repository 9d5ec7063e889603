/*
 * Registers benefits action handlers on a Masonry action controller, each under the "benefits"
 * string plus an action type string. The four functions are independent, so only the ones a caller
 * invokes take effect, and each of the last three attaches a new MasonrySendAnalyticsAction per
 * call.
 */
package life.league.benefits.presentation.masonry.actions

import life.league.home.engine.actions.MasonrySendAnalyticsAction
import life.league.masonry.ux.engine.action.controller.MasonryEngineActionController
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction

object BenefitsMasonryActions {
    fun register(
        controller: MasonryEngineActionController,
        deeplinkAction: MasonryDeeplinkAction,
    ) {
        controller.register(
            "benefits",
            "DEEPLINK",
            deeplinkAction,
        )
    }

    /**
     * Unlike register, this function and the two below have expression bodies, so they return
     * whatever controller.register returns.
     */
    fun registerIssueDigitalWalletPass(controller: MasonryEngineActionController) =
        controller.register(
            "benefits",
            "issueDigitalWalletPass",
            MasonrySendAnalyticsAction(),
        )

    fun registerLegacyOrderNewCardAnalytics(controller: MasonryEngineActionController) =
        controller.register(
            "benefits",
            "legacyOrderNewCard",
            MasonrySendAnalyticsAction(),
        )

    fun registerPrintCardAnalytics(controller: MasonryEngineActionController) =
        controller.register(
            "benefits",
            "printCard",
            MasonrySendAnalyticsAction(),
        )
}
