/*
 * Calls ViewHealthDashboardWithPoints with fixed arguments, so this header variant can be rendered
 * on its own.
 */
package life.league.zendedex.experience.presentation.landing.view

import androidx.compose.runtime.Composable
import life.league.zendedex.experience.contract.model.ExperienceDrawables

/**
 * Sample of the health dashboard header showing 100 points.
 */
@Composable
internal fun ViewHealthDashboardWithPointsSample() {
    // Arguments are positional; the no-op lambda and the default ExperienceDrawables mean no real
    // handlers or assets are needed.
    ViewHealthDashboardWithPoints(
        { },
        ExperienceDrawables(),
        100,
        false,
        null,
        null,
    )
}
