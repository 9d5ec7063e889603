/*
 * Previews one full-width MissedHealthActivityCard in light and dark themes with a click handler
 * that does nothing.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.tooling.preview.PreviewLightDark
import life.league.genesis.commons.R

@Composable
@PreviewLightDark
private fun MissedHealthActivityPreview() {
    // The points argument bundles a 70,000 value, the POINTS type and a drawable resource for its
    // icon.
    MissedHealthActivityCard(
        name = "At-home shoulder stretches",
        onClick = {},
        modifier = Modifier.fillMaxWidth(),
        points = HealthActivityPoints(
            value = 70_000,
            type = HealthActivityPointsType.POINTS,
            icon = R.drawable.ic_league_logo_with_ring
        )
    )
}
