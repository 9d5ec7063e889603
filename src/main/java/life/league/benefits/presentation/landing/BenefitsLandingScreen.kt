/*
 * Renders the benefits landing page with the masonry engine and wires benefits-specific renderers
 * and actions into it. A LaunchedEffect registers renderers and then actions, including the
 * caller's deeplink action, on the driver's controller, while MasonryScreen draws the driver.
 */
package life.league.benefits.presentation.landing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import life.league.benefits.configuration.Benefits
import life.league.benefits.util.registerBenefitsActions
import life.league.benefits.util.registerBenefitsRenderers
import life.league.home.analytics.MasonryDefaultAnalytics
import life.league.home.engine.driver.MasonryDriverFactoryParams
import life.league.home.engine.driver.masonryDriverFactory
import life.league.home.engine.ui.MasonryScreen
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.driver.MasonryEngineDriver

@Composable
internal fun BenefitsLandingScreen(
    deeplinkAction: MasonryDeeplinkAction,
    masonryConfigKey: String = Benefits.component.benefitsSettings.benefitsLandingMasonryConfigKey,
    driver: MasonryEngineDriver<String> = remember {
        // remember has no keys, so a later change to masonryConfigKey does not rebuild this
        // default driver; the first key is kept.
        masonryDriverFactory(
            MasonryDriverFactoryParams(
                configKey = masonryConfigKey,
                analytics = MasonryDefaultAnalytics(
                    configKey = masonryConfigKey,
                    productAreaAnalyticsTag = "benefits",
                    screenName = "home page",
                ),
                masonryVersion = "2.0",
            )
        )
    },
) {
    val controller = driver.controller()

    // Keyed on the controller, so registration runs once per controller instance and reruns only
    // if the driver returns a different one.
    LaunchedEffect(controller) {
        controller.registerBenefitsRenderers()
        controller.registerBenefitsActions(deeplinkAction)
    }

    MasonryScreen(
        driver = driver,
    )
}
