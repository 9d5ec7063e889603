/*
 * Signs the user up for a challenge once sign-up data arrives, exposes the result as a state flow,
 * and turns each button click into an analytics call followed by a one-shot navigation event.
 * Sign-up data passes through flatMapLatest into the use case, and its outcomes are mapped to a
 * completion UI state that picks a team or no-team layout. The state holds Uninitialized until
 * sharing starts, then emits Loading first, and the refreshFlow handed to its sharing policy comes
 * from the delegated Refreshable. Events go through one buffered channel that is read as a single
 * flow.
 */
package life.league.zendedex.challenges.challenge.signup.completion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import life.league.core.extension.state
import life.league.core.observable.Failed
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.core.util.Refreshable
import life.league.core.util.SharingStartedLazilyUntil
import life.league.zendedex.challenges.analytics.ChallengeSignUpFlowAnalytics
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.zendedex.challenges.challenge.signup.ChallengeSignUpData
import life.league.zendedex.challenges.challenge.usecase.ChallengeSignUpUseCase
import life.league.zendedex.experience.presentation.utils.logJourneyExperienceErrors
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class ChallengeSignUpCompletionViewModel(
    private val challengeSignUpUseCase: ChallengeSignUpUseCase,
    challengeSignUpDataFlow: Flow<ChallengeSignUpData>,
    refreshable: Refreshable,
    private val analytics: ChallengeSignUpFlowAnalytics,
    private val challengeDetailsNavModel: ChallengeDetailsNavModel
) : ViewModel(),
    Refreshable by refreshable {

    /**
     * Buffered so that trySend from click handlers never suspends; if the buffer is full, trySend
     * fails and that event is dropped rather than blocking the UI thread.
     */
    private val eventsChannel = Channel<ChallengeSignUpCompletionEvent>(Channel.BUFFERED)

    /**
     * receiveAsFlow hands each event to only one collector, so two collectors would split the
     * events between them instead of both seeing every event.
     */
    val eventsFlow: Flow<ChallengeSignUpCompletionEvent> = eventsChannel.receiveAsFlow()

    /**
     * flatMapLatest cancels any sign-up still running when new data arrives. A null or empty
     * challengeId never reaches the use case and yields Failed with a null message; for example,
     * challengeId "" produces Failed(null). Loading is emitted before any upstream value.
     */
    val state: StateFlow<State<ChallengeSignUpCompletionUiState>> =
        challengeSignUpDataFlow
            .flatMapLatest { signUpData ->
                if (!signUpData.challengeId.isNullOrEmpty()) {
                    signUpFlow(
                        signUpData.challengeId,
                        signUpData.trackingMode,
                        signUpData.isTeamsEnabled
                    )
                } else flowOf(Failed(null as String?))
            }
            .onStart { emit(Loading()) }
            .logJourneyExperienceErrors(ChallengeSignUpCompletionViewModel::class.simpleName)
            .stateIn(
                scope = viewModelScope,
                started = SharingStartedLazilyUntil(refreshFlow),
                initialValue = Uninitialized()
            )

    /**
     * Fires once per view model instance, whether or not state is ever collected or the sign-up
     * succeeds.
     */
    init {
        analytics.trackSignUpSuccessScreenLoaded(
            challengeTitle = challengeDetailsNavModel.challengeTitle,
            challengeId = challengeDetailsNavModel.challengeId,
            challengeStatus = challengeDetailsNavModel.challengeStatus,
        )
    }

    /**
     * The close icon and the view-details button both end with FinishSignUp and differ only in
     * which analytics event they record.
     */
    val onCloseIconClicked: () -> Unit = {
        analytics.trackSignUpSuccessSkipButtonClicked(
            challengeTitle = challengeDetailsNavModel.challengeTitle,
            challengeId = challengeDetailsNavModel.challengeId,
            challengeStatus = challengeDetailsNavModel.challengeStatus,
        )
        eventsChannel.trySend(ChallengeSignUpCompletionEvent.FinishSignUp)
    }

    val onViewChallengeDetailsButtonClicked: () -> Unit = {
        analytics.trackViewChallengeDetailsButtonClicked(
            challengeTitle = challengeDetailsNavModel.challengeTitle,
            challengeId = challengeDetailsNavModel.challengeId,
            challengeStatus = challengeDetailsNavModel.challengeStatus,
        )
        eventsChannel.trySend(ChallengeSignUpCompletionEvent.FinishSignUp)
    }

    /**
     * The layout depends only on the teams flag: true gives WithTeam and false gives WithoutTeam.
     */
    private fun getCompletionUi(isTeamEnabled: Boolean): CompletionUi =
        if (isTeamEnabled) CompletionUi.WithTeam else CompletionUi.WithoutTeam

    private fun signUpFlow(
        challengeId: String,
        trackingMode: ChallengeSignUpData.TrackingMode,
        isTeamEnabled: Boolean
    ): Flow<State<ChallengeSignUpCompletionUiState>> {
        val signUpOutcomeFlow: Flow<Outcome<Empty>> = challengeSignUpUseCase(challengeId, trackingMode)

        // Successful sign-ups are mapped to the completion UI state; failures pass through unchanged
        return signUpOutcomeFlow
            .map { outcome ->
                when (outcome) {
                    is Success -> {
                        // The Empty payload of the use case's Success is discarded, so the sign-up
                        // result has no bearing on which layout is shown.
                        val completionUi = getCompletionUi(isTeamEnabled)
                        Success(ChallengeSignUpCompletionUiState(completionUi))
                    }
                    is Failure -> outcome
                }
            }
            .state()
    }

    /**
     * Only this event carries the nav model, so its receiver can open team creation or joining for
     * the same challenge.
     */
    fun onCreateOrJoinTeamClicked() {
        analytics.trackCreateOrJoinTeamButtonClicked(
            challengeTitle = challengeDetailsNavModel.challengeTitle,
            challengeId = challengeDetailsNavModel.challengeId,
            challengeStatus = challengeDetailsNavModel.challengeStatus,
        )
        eventsChannel.trySend(
            ChallengeSignUpCompletionEvent.OnCreateOrJoinTeam(challengeDetailsNavModel = challengeDetailsNavModel)
        )
    }

    /**
     * Records the analytics event before sending the navigation event, so the event is tracked
     * even if the send fails.
     */
    fun onGoToJourneyClicked() {
        analytics.trackGoToJourneyButtonClicked(
            challengeTitle = challengeDetailsNavModel.challengeTitle,
            challengeId = challengeDetailsNavModel.challengeId,
            challengeStatus = challengeDetailsNavModel.challengeStatus,
        )
        eventsChannel.trySend(ChallengeSignUpCompletionEvent.NavigateToJourneyActivitiesTab)
    }

    /**
     * Ends the flow the same way as the close icon, but reports a separate analytics event.
     */
    fun onNotNowButtonClicked() {
        analytics.trackNotNowButtonClicked(
            challengeTitle = challengeDetailsNavModel.challengeTitle,
            challengeId = challengeDetailsNavModel.challengeId,
            challengeStatus = challengeDetailsNavModel.challengeStatus,
        )
        eventsChannel.trySend(ChallengeSignUpCompletionEvent.FinishSignUp)
    }

    /**
     * A sealed interface lets a collector's when over these events be exhaustive without an else
     * branch.
     */
    sealed interface ChallengeSignUpCompletionEvent {
        object NavigateToJourneyActivitiesTab : ChallengeSignUpCompletionEvent
        object FinishSignUp : ChallengeSignUpCompletionEvent
        data class OnCreateOrJoinTeam(val challengeDetailsNavModel: ChallengeDetailsNavModel) :
            ChallengeSignUpCompletionEvent
    }
}
