/*
 * Builds the details tab's screen state by combining the user challenge stream, the help center
 * link and the FAQ flag into one StateFlow. Along the way it caches the latest challenge and link
 * in fields that the click handlers read. Clicks become one-shot Events sent through a buffered
 * channel, and analytics calls accompany the first load and the button clicks. The help link and
 * team button handlers only act after uiState has been collected, since that collection is what
 * fills the cached fields.
 */
package life.league.zendedex.challenges.challenge.landing.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.zendedex.challenges.analytics.ChallengeLandingScreenAnalytics
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.zendedex.challenges.analytics.model.toDetailsNavModel
import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.zendedex.challenges.challenge.repository.models.UserChallenge
import life.league.zendedex.challenges.challenge.usecase.FetchChallengesFaqFeatureFlagUseCase
import life.league.zendedex.challenges.challenge.usecase.GetChallengeHelpCenterLinkUseCase

class ChallengeLandingDetailsViewModel(
    private val analytics: ChallengeLandingScreenAnalytics,
    userChallengeFlow: Flow<State<UserChallenge>>,
    getChallengeHelpCenterLinkUseCase: GetChallengeHelpCenterLinkUseCase,
    fetchChallengesFaqFeatureFlagUseCase: FetchChallengesFaqFeatureFlagUseCase,
) : ViewModel() {

    /**
     * Set only from Loaded emissions inside uiState, and because stateIn is Lazily it stays null
     * until something collects uiState.
     */
    private var challenge: Challenge? = null

    private var helpCenterLink: String? = null

    /**
     * BUFFERED capacity lets trySend succeed with no active collector until the buffer fills, and
     * receiveAsFlow hands each event to only one collector.
     */
    private val eventsChannel = Channel<Event>(Channel.BUFFERED)
    val eventsFlow: Flow<Event> = eventsChannel.receiveAsFlow()

    val uiState: StateFlow<State<ChallengeLandingDetailsUiModel>> =
        combine(
            userChallengeFlow.onEach {
                if (it is Loaded) challenge = it.data.challenge
            },
            getChallengeHelpCenterLinkUseCase().map { it.response }.onEach {
                helpCenterLink = it
            },
            fetchChallengesFaqFeatureFlagUseCase()
        ) { userChallenge, helpCenterLink, isFaqEnabled ->
            if (userChallenge is Loaded) {
                // combine re-runs whenever the link or flag changes, so this guard keeps the
                // screen-loaded event to once per ViewModel.
                if (!hasSentScreenLoadedEvent) {
                    userChallenge.data.challenge.run {
                        analytics.trackScreenLoaded(
                            title,
                            id,
                            status.text,
                            "overview"
                        )
                    }
                    hasSentScreenLoadedEvent = true
                }
                // combine emits nothing until all three flows have produced a first value, so a
                // silent link or flag flow holds the screen at Uninitialized.
                Loaded(userChallenge.data.toChallengeLandingDetailsUiModel(isFaqEnabled, helpCenterLink))
            } else {
                // Non-loaded states carry no data, so they pass through unchanged
                @Suppress("UNCHECKED_CAST")
                userChallenge as State<ChallengeLandingDetailsUiModel>
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            Uninitialized()
        )

    /**
     * Declared after uiState, but the combine lambda only runs once collection starts after
     * construction, so this initializer cannot reset a true value.
     */
    private var hasSentScreenLoadedEvent: Boolean = false

    fun onGoToJourneyButtonClicked() {
        eventsChannel.trySend(Event.NavigateToJourneyActivities)
    }

    fun onHelpCenterLinkClicked() {
        // With no link cached, no URL event is sent, yet the analytics call below still runs if a
        // challenge is known.
        helpCenterLink?.let {
            eventsChannel.trySend(Event.OpenURL(it))
        }
        withChallenge { challenge ->
            analytics.trackHelpCenterClicked(challenge.title, challenge.id, challenge.status.text)
        }
    }

    fun onJoinOrCreateTeamButtonClicked() {
        withChallenge { challenge ->
            eventsChannel.trySend(Event.NavigateToCreateOrJoinTeam(challenge.toDetailsNavModel()))
            analytics.trackJoinOrCreateTeamClicked(
                challenge.title,
                challenge.id,
                challenge.status.text
            )
        }
    }

    /**
     * Silently skips the block while no Loaded challenge has been cached.
     */
    private fun withChallenge(block: (Challenge) -> Unit) {
        challenge?.let {
            block(it)
        }
    }

    sealed interface Event {

        data class OpenURL(val url: String) : Event

        object NavigateToJourneyActivities : Event

        data class NavigateToCreateOrJoinTeam(val challengeDetailsNavModel: ChallengeDetailsNavModel) : Event
    }
}
