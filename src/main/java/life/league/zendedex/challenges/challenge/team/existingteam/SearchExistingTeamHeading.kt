/*
 * Renders the search heading as medium-style heading text from a string resource; the function is
 * private to this file.
 */
package life.league.zendedex.challenges.challenge.team.existingteam

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.zendedex.R

@Composable
private fun SearchExistingTeamHeading() {

  GenesisHeadingText(
      text = stringResource(R.string.challenge_search),
      style = GenesisHeadingTextStyle.MEDIUM,
  )
}
