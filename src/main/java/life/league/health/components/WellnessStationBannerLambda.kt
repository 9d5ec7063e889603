/*
 * Shows WellnessStationBannerView over the fixed no-image banner background, with set title,
 * subtitle and action text.
 */
package life.league.health.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import life.league.health.R

@Composable
internal fun WellnessStationBannerLambda() {
    // The click handler is a remembered empty lambda, so tapping the banner does nothing.
    WellnessStationBannerView(
        modifier = Modifier.ThemeBackgroundModifier(),
        backgroundImage = painterResource(R.drawable.background_banner_noimage),
        title = "PC Health Station",
        subtitle = "Visit My Metrics to track Blood Pressure",
        actionTitle = "Track your metrics",
        onClick = remember { {} },
    )
}
