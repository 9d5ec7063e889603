/*
 * Holds a composable that shows the banner with a sample plan name, the flag set to true and no-op
 * callbacks.
 */
package life.league.sharedcommon.masonry.widgets.region.benefitsext

import androidx.compose.runtime.Composable

internal val lambda1: @Composable () -> Unit = {
    MultipleActivePlansBanner("PLAN NAME", true, {}, {})
}
