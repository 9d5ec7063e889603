/*
 * Holds the state of the view-all-challenges screen: the selected tab, the tabs shown, and
 * separate solo and group card lists.
 */
package life.league.zendedex.challenges.challenge.list

import life.league.zendedex.challenges.challenge.list.models.ChallengeCardUiModel

data class ViewAllChallengesUiState(
    val selectedTab: Int,
    val tabs: List<ChallengeTypeTab>,
    val soloChallenges: List<ChallengeCardUiModel>,
    val groupChallenges: List<ChallengeCardUiModel>,
    val showTabRow: Boolean = true,
) {
    companion object {
        /**
         * The selected tab is stored as an ordinal, so DEFAULT starts at SOLO's index with every
         * tab listed in declaration order.
         */
        val DEFAULT = ViewAllChallengesUiState(
            selectedTab = ChallengeTypeTab.SOLO.ordinal,
            tabs = ChallengeTypeTab.values().asList(),
            soloChallenges = listOf(),
            groupChallenges = listOf(),
            showTabRow = true,
        )
    }
}
