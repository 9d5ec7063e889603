/*
 * Drives a challenge privacy screen with one show-activity toggle. The saved setting is fetched
 * once and becomes the first UI state. Each toggle is then pushed into two channels: one updates
 * the displayed state at once, the other feeds a debounced save through the update use case. The
 * save pipeline is collected from init, so saves run even when nothing observes uiState.
 */
package life.league.zendedex.challenges.challenge.privacy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

import life.league.core.extension.flatMapSuccess
import life.league.core.extension.state
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.util.Refreshable
import life.league.core.util.SharingStartedLazilyUntil
import life.league.zendedex.challenges.analytics.ChallengesPrivacySettingsAnalytics
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.zendedex.challenges.challenge.repository.models.ChallengeSettings
import life.league.zendedex.challenges.challenge.usecase.FetchChallengePrivacySettingsUseCase
import life.league.zendedex.challenges.challenge.usecase.UpdateChallengePrivacySettingsUseCase
import life.league.zendedex.experience.presentation.utils.logJourneyExperienceErrors
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * debounceMs sets how long toggling must pause before a save is sent. Refreshable is delegated to
 * the injected instance, whose refreshFlow also bounds how long uiState is shared.
 */
class ChallengePrivacySettingsViewModel(
    userChallengeId: String,
    private val challengeDetailsNavModel: ChallengeDetailsNavModel,
    fetchChallengePrivacySettingsUseCase: FetchChallengePrivacySettingsUseCase,
    updateChallengePrivacySettingsUseCase: UpdateChallengePrivacySettingsUseCase,
    private val analytics: ChallengesPrivacySettingsAnalytics,
    private val refreshable: Refreshable,
    debounceMs: Long = 400L,
) : ViewModel(),
    Refreshable by refreshable {

    sealed class Event {
        class NavigateBack : Event()
    }

    private val challengeSettingsFlow: Flow<Outcome<ChallengeSettings>> =
        fetchChallengePrivacySettingsUseCase.invoke(userChallengeId)

    private val _showActivitySetting = Channel<Boolean>(Channel.BUFFERED)
    /**
     * Kept apart from _showActivitySetting because each channel is consumed by one flow only; this
     * one feeds just the save pipeline.
     */
    private val _updateShowActivitySetting = Channel<Boolean>(Channel.BUFFERED)

    /**
     * Only the last value of a burst is saved. With the 400 ms default, toggling to false at 0 ms
     * and to true at 200 ms sends only true, at 600 ms. transformLatest cancels a save still
     * running when a newer value arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val updateChallengeSettingsFlow = _updateShowActivitySetting
        .consumeAsFlow()
        .debounce(debounceMs)
        .transformLatest { showActivity ->
            emitAll(updateChallengePrivacySettingsUseCase.invoke(userChallengeId, showActivity))
        }

    init {
        // This block comes after updateChallengeSettingsFlow, so that property is already set when
        // init runs. collect() with no action only drives the saves and drops their outcomes.
        viewModelScope.launch(viewModelScope.coroutineContext) {
            updateChallengeSettingsFlow.collect()
        }
        analytics.trackScreenLoaded(
            challengeDetailsNavModel.challengeTitle,
            challengeDetailsNavModel.challengeId,
            challengeDetailsNavModel.challengeStatus,
        )
    }

    /**
     * Only the first fetch outcome is used. Once it succeeds, its showActivity is emitted first,
     * and later toggles replace it without waiting for the save.
     */
    val uiState: StateFlow<State<ChallengePrivacyUiState>> =
        challengeSettingsFlow.take(1).flatMapSuccess { challengeSettings ->
            _showActivitySetting.consumeAsFlow()
                .onStart { emit(challengeSettings.showActivity) }
                .map { showActivity ->
                    val uiState = Success(ChallengePrivacyUiState(showActivity))
                    uiState
                }
        }
            .state()
            .logJourneyExperienceErrors(ChallengePrivacySettingsViewModel::class.simpleName)
            .stateIn(viewModelScope, SharingStartedLazilyUntil(refreshFlow), Loading())

    private val _events = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = _events.receiveAsFlow()

    fun onBackPressed() {
        _events.trySend(Event.NavigateBack())
    }

    fun onShowMyActivityPreferenceChanged(showActivity: Boolean) {
        _showActivitySetting.trySend(showActivity)
        _updateShowActivitySetting.trySend(showActivity)
        analytics.trackActivityButton(
            challengeDetailsNavModel.challengeTitle,
            challengeDetailsNavModel.challengeId,
            challengeDetailsNavModel.challengeStatus,
            showActivity,
        )
    }
}
