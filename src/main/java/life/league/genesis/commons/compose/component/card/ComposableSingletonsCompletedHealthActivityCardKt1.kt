/*
 * Renders one CompletedHealthActivityCard at full width. The card shows a fixed activity title, a
 * no-op callback and a ten-thousand-point reward drawn with the logo icon.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.commons.R

internal object ComposableSingletonsCompletedHealthActivityCardKt1 {
    @Composable
    operator fun invoke() {
        run {
            val modifier = Modifier.fillMaxWidth()
            // The 10000 amount is tagged as POINTS, with the logo drawable as its icon.
            val healthActivityPoints = HealthActivityPoints(10000, HealthActivityPointsType.POINTS, R.drawable.ic_league_logo_with_ring)
            CompletedHealthActivityCard(
                "At-home shoulder stretches",
                {},
                modifier,
                healthActivityPoints
            )
        }
    }
}
