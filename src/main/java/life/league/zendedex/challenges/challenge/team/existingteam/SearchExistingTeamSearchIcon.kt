/*
 * Draws the search icon from the theme's interface icon set, passing null as the second argument.
 */
package life.league.zendedex.challenges.challenge.team.existingteam

import androidx.compose.runtime.Composable
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

@Composable
private fun SearchExistingTeamSearchIcon() {

  GenesisIcon(
      GenesisTheme.icons.`interface`.search,
      null,
  )
}
