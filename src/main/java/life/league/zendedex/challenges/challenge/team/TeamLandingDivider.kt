/*
 * Wraps the theme's standard divider so team landing rows share one separator.
 */
package life.league.zendedex.challenges.challenge.team

import androidx.compose.runtime.Composable
import life.league.genesis.core.component.divider.GenesisDivider

@Composable
internal fun TeamLandingDivider() {
    GenesisDivider()
}
