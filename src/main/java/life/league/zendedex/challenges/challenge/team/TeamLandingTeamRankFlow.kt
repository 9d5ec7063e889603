/*
 * Supplies a starting team rank flow that emits a single Uninitialized value and then completes.
 */
package life.league.zendedex.challenges.challenge.team

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.zendedex.challenges.challenge.team.highlights.TeamRankUiModel

internal fun teamRankFlowInitial(): Flow<State<TeamRankUiModel>> = flow<State<TeamRankUiModel>> { emit(Uninitialized()) }
