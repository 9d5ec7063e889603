/*
 * Renders the loaded search content with mock team models, a team limit of five, an empty query
 * and no-op callbacks.
 */
package life.league.zendedex.challenges.challenge.team.existingteam

import androidx.compose.runtime.Composable

@Composable
private fun SearchExistingTeamPreview() {

  val searchTeamUiModels = getMockSearchTeamUiModels()

  SearchExistingTeamScreenLoadedContent(
      searchTeamUiModels = searchTeamUiModels,
      teamLimit = 5,
      searchQuery = "",
      onQueryChange = {},
      onTeamSelect = {},
  )
}
