/*
 * Adds the theme's fixed vertical spacer; the LazyItemScope receiver means it can only be called
 * from lazy-list item content.
 */
package life.league.zendedex.challenges.challenge.team

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import life.league.genesis.core.FiveVerticalSpacer

@Composable
private fun LazyItemScope.TeamLandingItemSpacer() {
    FiveVerticalSpacer()
}
