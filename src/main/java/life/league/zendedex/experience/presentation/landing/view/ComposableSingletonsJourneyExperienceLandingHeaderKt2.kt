package life.league.zendedex.experience.presentation.landing.view

import androidx.compose.runtime.Composable
import life.league.zendedex.experience.contract.model.ExperienceDrawables

/**
 * Sample of the health dashboard header without any points.
 */
@Composable
internal fun ViewHealthDashboardWithoutPointsSample() {
    // Differs from the 100-point sample only in passing null as the third argument.
    ViewHealthDashboardWithPoints(
        { },
        ExperienceDrawables(),
        null,
        false,
        null,
        null,
    )
}
