/*
 * Shows the benefit detail page as a Masonry screen. It builds a driver from the configured key
 * and the navigation arguments, registers the benefits renderers and actions on that driver's
 * controller, and then hands the driver to MasonryScreen to draw.
 */
package life.league.benefits.presentation.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import life.league.benefits.configuration.Benefits
import life.league.benefits.util.registerBenefitsActions
import life.league.benefits.util.registerBenefitsRenderers
import life.league.home.analytics.MasonryDefaultAnalytics
import life.league.home.data.models.MasonryRemoteParameters
import life.league.home.engine.driver.MasonryDriverFactoryParams
import life.league.home.engine.driver.masonryDriverFactory
import life.league.home.engine.ui.MasonryScreen
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.driver.MasonryEngineDriver

@Composable
fun BenefitsDetailScreen(
    args: BenefitsDetailFragmentArgs,
    deeplinkAction: MasonryDeeplinkAction,
    configKey: String = Benefits.component.benefitsSettings.benefitsDetailsMasonryConfigKey,
    driver: MasonryEngineDriver<String> = remember {
        masonryDriverFactory(
            MasonryDriverFactoryParams(
                configKey = configKey,
                analytics = MasonryDefaultAnalytics(configKey, "benefits", "detail page"),
                masonryVersion = "2.0",
                apiParams = MasonryRemoteParameters(
                    hashMapOf<String, Any>("pageType" to args.category).apply {
                        args.benefitId?.let { put("benefitId", it) }
                        args.benefitStatus?.let { put("benefitStatus", it) }
                    }
                )
            )
        )
    }
) {
    val controller = driver.controller()

    // Keyed on the controller, so renderers are registered before actions once per controller.
    // This runs again only if controller() returns a different object.
    LaunchedEffect(controller) {
        controller.registerBenefitsRenderers()
        controller.registerBenefitsActions(deeplinkAction)
    }

    MasonryScreen(
        driver = driver,
    )
}
