/*
 * UI state for a challenges section: a visibility flag plus the loading state of the challenge
 * card list.
 */
package life.league.zendedex.programs.library.model

import life.league.core.observable.State
import life.league.zendedex.challenges.challenge.list.models.ChallengeCardUiModel

data class ChallengesSectionUiModel(
    val showChallengesSection: Boolean,
    val challengesState: State<List<ChallengeCardUiModel>>
)
