/*
 * Connects the benefits feature to a Masonry engine controller through two extension functions:
 * one registers the benefits renderers with the controller's renderer controller, and the other
 * registers benefits actions with its action controller. Each renderer or action object performs
 * its own registration through a register call. This file only chooses which of them are
 * registered. For actions, it also decides whether the deeplink-based set is included, based on
 * whether a deeplink action is supplied.
 */
package life.league.benefits.util

import life.league.benefits.presentation.masonry.actions.BenefitsMasonryActions
import life.league.benefits.presentation.masonry.renderers.AdditionalBenefitsWidgetMasonryRenderer
import life.league.benefits.presentation.masonry.renderers.BenefitsEmptyStateMasonryRenderer
import life.league.benefits.presentation.masonry.renderers.BenefitsSectionHeaderMasonryRenderer
import life.league.benefits.presentation.masonry.renderers.BorderBoxMasonryRenderer
import life.league.benefits.presentation.masonry.renderers.CoverageDetailsWidgetRenderer
import life.league.benefits.presentation.masonry.renderers.IdCardWidgetMasonryRenderer
import life.league.benefits.presentation.masonry.renderers.MemberDropdownContainerRenderer
import life.league.benefits.presentation.masonry.renderers.MemberDropdownRenderer
import life.league.benefits.presentation.masonry.renderers.PlanSpendingContainerMasonryRenderer
import life.league.benefits.presentation.masonry.renderers.PlanUsageWidgetMasonryRenderer
import life.league.benefits.presentation.masonry.renderers.SpendingAccountCardMasonryRenderer
import life.league.benefits.presentation.masonry.renderers.SpendingAccountWidgetMasonryRenderer
import life.league.benefits.presentation.masonry.renderers.overrides.GridLayoutMasonryRenderer
import life.league.benefits.presentation.masonry.renderers.overrides.HeroBannerMasonryRenderer
import life.league.benefits.presentation.masonry.renderers.overrides.HorizontalLayoutMasonryRenderer
import life.league.benefits.presentation.masonry.renderers.overrides.SectionHeaderMasonryRenderer
import life.league.benefits.presentation.masonry.renderers.overrides.SidebarLayoutMasonryRenderer
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.controller.MasonryEngineController

/**
 * Registers all seventeen renderers against the same rendererController, in alphabetical order.
 * The five from the overrides package (grid, hero banner, horizontal, section header and sidebar
 * layouts) go through the same register call as the benefits-specific renderers.
 */
fun MasonryEngineController.registerBenefitsRenderers() {
    AdditionalBenefitsWidgetMasonryRenderer.register(rendererController)
    BenefitsEmptyStateMasonryRenderer.register(rendererController)
    BenefitsSectionHeaderMasonryRenderer.register(rendererController)
    BorderBoxMasonryRenderer.register(rendererController)
    CoverageDetailsWidgetRenderer.register(rendererController)
    GridLayoutMasonryRenderer.register(rendererController)
    HeroBannerMasonryRenderer.register(rendererController)
    HorizontalLayoutMasonryRenderer.register(rendererController)
    IdCardWidgetMasonryRenderer.register(rendererController)
    MemberDropdownContainerRenderer.register(rendererController)
    MemberDropdownRenderer.register(rendererController)
    PlanSpendingContainerMasonryRenderer.register(rendererController)
    PlanUsageWidgetMasonryRenderer.register(rendererController)
    SectionHeaderMasonryRenderer.register(rendererController)
    SidebarLayoutMasonryRenderer.register(rendererController)
    SpendingAccountCardMasonryRenderer.register(rendererController)
    SpendingAccountWidgetMasonryRenderer.register(rendererController)
}

/**
 * Because defaultDeeplink defaults to null, the deeplink-based registration is optional, while the
 * three later registrations always run. For example, registerBenefitsActions() makes three
 * register calls, and registerBenefitsActions(someDeeplink) makes four.
 */
fun MasonryEngineController.registerBenefitsActions(defaultDeeplink: MasonryDeeplinkAction? = null) {
    // The let block runs only for a non-null deeplink and passes it on as deeplinkAction. When it
    // is null, BenefitsMasonryActions.register is never called.
    defaultDeeplink?.let {
        BenefitsMasonryActions.register(
            controller = actionController,
            deeplinkAction = it,
        )
    }
    // Print-card analytics, legacy order-new-card analytics and the digital wallet pass are
    // registered with or without a deeplink.
    BenefitsMasonryActions.registerPrintCardAnalytics(actionController)
    BenefitsMasonryActions.registerLegacyOrderNewCardAnalytics(actionController)
    BenefitsMasonryActions.registerIssueDigitalWalletPass(actionController)
}
