/*
 * Holds the state the search-existing-team screen renders: team results wrapped in a State, a
 * results count and the search text.
 */
package life.league.zendedex.challenges.challenge.team.existingteam

import life.league.core.observable.State
import life.league.core.observable.Uninitialized

data class SearchExistingTeamScreenUiState(
    val teams: State<List<SearchTeamUiModel>>,
    val resultsCount: Int,
    val searchText: String
) {
    companion object {
        /**
         * Initial state: teams is Uninitialized and the count is zero.
         */
        val DEFAULT = SearchExistingTeamScreenUiState(Uninitialized(), 0, "")
    }
}
