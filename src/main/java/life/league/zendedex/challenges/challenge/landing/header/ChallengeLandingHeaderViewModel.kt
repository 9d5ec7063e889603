/*
 * Turns a stream of challenge load states and a feature flag into a header UI state, and turns
 * team-card clicks into one-off navigation events. Each Loaded challenge is stored as it passes
 * through the combine, and the click handler reads that copy, so clicks do nothing until uiState
 * has been collected and has emitted a Loaded value.
 */
package life.league.zendedex.challenges.challenge.landing.header

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.zendedex.challenges.challenge.repository.models.UserChallenge

class ChallengeLandingHeaderViewModel(
    userChallengeFlow: Flow<State<UserChallenge>>,
    isChallengesWellnessAndRewardsEnabledFlow: Flow<Boolean>,
): ViewModel() {

    /**
     * Emits whenever either input emits, pairing it with the other's latest value; Lazily starts
     * the upstream only at the first collector, showing Uninitialized until then.
     */
    val uiState: StateFlow<State<ChallengeLandingHeaderUiModel>> = combine(
        userChallengeFlow,
        isChallengesWellnessAndRewardsEnabledFlow,
    ) { challengeState, challengesWellnessAndRewardsEnabled ->
        if (challengeState is Loaded) {
            userChallenge = challengeState.data

            Loaded(
                challengeState.data.toChallengeLandingHeaderUiModel(
                    challengesWellnessAndRewardsEnabled
                )
            )
        } else {
            // Non-loaded states carry no data, so only the type parameter changes
            @Suppress("UNCHECKED_CAST")
            challengeState as State<ChallengeLandingHeaderUiModel>
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, Uninitialized())

    sealed interface Event {
        data class NavigateToTeam(
            val challengeId: String,
            val teamId: String,
        ): Event
    }

    /**
     * BUFFERED lets trySend queue events without suspending; receiveAsFlow hands each event to one
     * collector only.
     */
    private val eventsChannel = Channel<Event>(Channel.BUFFERED)
    val eventsFlow = eventsChannel.receiveAsFlow()

    /**
     * Written only from the combine lambda, which runs after construction, so this null
     * initializer never overwrites a stored challenge.
     */
    private var userChallenge: UserChallenge? = null

    fun handleTeamCardClicked() {
        // A challenge without a team still sends the event, with an empty teamId.
        userChallenge?.challenge?.let { challenge ->
            eventsChannel.trySend(
                Event.NavigateToTeam(
                    challengeId = challenge.id,
                    teamId = challenge.team?.id ?: "",
                )
            )
        }
    }
}
