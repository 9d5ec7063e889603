/*
 * Holds a clock icon as a top-level composable row lambda, so one shared instance can be passed
 * wherever a row needs it.
 */
package life.league.zendedex.activities.legacy.ui.timeline.day

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import life.league.zendedex.R

/**
 * The content description is null, so accessibility services treat the image as decorative and
 * skip it.
 */
internal val clockTagIcon: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.health_journey_activity_legacy_clock),
        contentDescription = null
    )
}
