/*
 * Renders the Masonry-driven PWP page from one engine driver built for the config key and wired
 * with error and deeplink actions plus four custom widget renderers. Engine errors are formatted
 * into a PwpEvent and sent up through onMasonryEvent. The caller passes back a PwpState, and ERROR
 * replaces the whole page with an error screen.
 */
package life.league.sharedcommon.masonry.pwp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.home.analytics.MasonryScreenAnalytics
import life.league.home.engine.driver.MasonryDriverFactoryParams
import life.league.home.engine.driver.masonryDriverFactory
import life.league.home.engine.ui.MasonryScreen
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.action.defaults.MasonryErrorAction
import life.league.masonry.ux.engine.driver.MasonryEngineDriver
import life.league.sharedcommon.R
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.masonry.pwp.MasonryPwpViewModel.PwpEvent
import life.league.sharedcommon.masonry.pwp.MasonryPwpViewModel.PwpState
import life.league.sharedcommon.masonry.widgets.pwpbanner.PwpBannerRenderer
import life.league.sharedcommon.masonry.widgets.pwpdisclaimer.PwpDisclaimerRenderer
import life.league.sharedcommon.masonry.widgets.pwpoverview.PwpOverviewRenderer
import life.league.sharedcommon.masonry.widgets.pwppdfbutton.PwpPlanPdfButtonRenderer
import life.league.sharedcommon.ui.widgets.HighmarkErrorScreen

@Composable
fun PwpScreen(
    state: PwpState,
    onMasonryEvent: (PwpEvent) -> Unit,
    configKey: String,
    analytics: MasonryScreenAnalytics,
    handleDeeplink: (String) -> Unit,
    navigateBack: () -> Unit,
    highmarkCommonDrawables: HighmarkCommonDrawables
) {
    // remember has no keys, so the driver is built on first composition only and later changes to
    // configKey, analytics or the callbacks do not reach it.
    val engineDriver = remember {
        createMasonryEngineDriver(
            configKey,
            analytics,
            MasonryErrorAction { errorPayload ->
                val isRoot = errorPayload.isRoot
                // For a root node with id n1 and type t this reads "...isRoot{true} id{n1} and
                // type{t}"; isRoot is also passed on its own so the ViewModel can decide on the
                // error screen.
                val message = "Failed to load the async function on the widget with isRoot{" +
                    "$isRoot} id{${errorPayload.nodeId}} and type{${errorPayload.nodeType}}"
                onMasonryEvent(PwpEvent.OnError(message, isRoot))
            },
            handleDeeplink = handleDeeplink,
            highmarkCommonDrawables = highmarkCommonDrawables
        )
    }
    when (state) {
        PwpState.NO_ERROR -> Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is left empty and the left action calls navigateBack.
            GenesisTopAppBar(
                title = "",
                onLeftActionClick = navigateBack
            )
            MasonryScreen(engineDriver)
        }
        // The error state drops the engine content entirely, and its okay button also calls
        // navigateBack.
        PwpState.ERROR -> HighmarkErrorScreen(
            highmarkCommonDrawables = highmarkCommonDrawables,
            buttonResId = R.string.highmark_button_okay,
            buttonAction = navigateBack
        )
        else -> {}
    }
}

/**
 * All handlers are registered before the driver is returned, so they are in place when
 * MasonryScreen first uses it.
 */
private fun createMasonryEngineDriver(
    configKey: String,
    analytics: MasonryScreenAnalytics,
    handleMasonryError: MasonryErrorAction,
    handleDeeplink: (String) -> Unit,
    highmarkCommonDrawables: HighmarkCommonDrawables
): MasonryEngineDriver<String> {
    val engineDriver = masonryDriverFactory(
        MasonryDriverFactoryParams(
            configKey = configKey,
            analytics = analytics,
            masonryVersion = "1.5"
        )
    )

    // Actions are scoped to the configKey namespace, so they follow whichever key the year
    // produced.
    engineDriver.controller().actionController.register(
        namespace = configKey,
        type = "ERROR",
        action = handleMasonryError
    )
    // Only the deeplink's URL is forwarded to the caller.
    engineDriver.controller().actionController.register(
        namespace = configKey,
        type = "DEEPLINK",
        action = MasonryDeeplinkAction { deepLink -> handleDeeplink(deepLink.url) }
    )

    // Renderers use the fixed "highmark" namespace whatever the configKey, and each maps one node
    // type string to a widget renderer; only the banner renderer needs the shared drawables.
    engineDriver.controller().rendererController.register(
        "highmark",
        "overviewText",
        PwpOverviewRenderer()
    )
    engineDriver.controller().rendererController.register(
        "highmark",
        "pwp_header",
        PwpBannerRenderer(
            drawables = highmarkCommonDrawables
        )
    )
    engineDriver.controller().rendererController.register(
        "highmark",
        "buttonSecondary",
        PwpPlanPdfButtonRenderer()
    )
    engineDriver.controller().rendererController.register(
        "highmark",
        "pwp_disclaimer",
        PwpDisclaimerRenderer()
    )

    return engineDriver
}
