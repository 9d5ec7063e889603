/*
 * Exposes the home feed's curated program carousels to the UI as a StateFlow that tracks loading.
 * On construction it sets Loading, then combines the repository's carousel outcomes with the
 * challenges feature flag. Each combined result is written into one shared mutable flow. A success
 * becomes Loaded carousels tagged with the flag, and a failure keeps any earlier Loaded value.
 */
package life.league.zendedex.programs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.dashboard.presentation.aboutdatatype.component.LoadingStateFlows
import life.league.zendedex.R
import life.league.zendedex.challenges.challenge.usecase.GetChallengesFeatureFlagUseCase
import life.league.zendedex.programs.models.HealthProgramsCarousel
import life.league.zendedex.programs.repository.HealthProgramsRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

internal class HealthProgramsCarouselViewModel(
    private val healthProgramsRepository: HealthProgramsRepository,
    private val getChallengesFeatureFlagUseCase: GetChallengesFeatureFlagUseCase,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    /**
     * The failure branch reads this flow's current value back, so what it holds decides whether a
     * failure shows as an error.
     */
    private val _healthGoalPrograms = LoadingStateFlows.createLoadingFlow<HealthProgramsCarouselUiState>()
    val healthGoalPrograms: StateFlow<State<HealthProgramsCarouselUiState>> = _healthGoalPrograms

    init {
        viewModelScope.launch(dispatcher) {
            // Observers see Loading until both sources have produced a value.
            _healthGoalPrograms.value = Loading()
            // combine emits only after each source has emitted at least once, then again whenever
            // either one emits, so a flag change re-wraps the latest outcome without a new fetch.
            healthProgramsRepository.getCuratedHealthProgramsCarouselsForHomeFeed().combine(
                getChallengesFeatureFlagUseCase(),
            ) { outcome, isChallengesEnabled ->
                val state = when (outcome) {
                    is Success -> {
                        Loaded(
                            HealthProgramsCarouselUiState(
                                healthProgramsList = outcome.response.carousels,
                                isChallengesEnabled = isChallengesEnabled,
                            )
                        )
                    }
                    is Failure -> {
                        // In the case of failure let's not replace the current state with a failed state if there is existing data from a past call
                        _healthGoalPrograms.value.takeIf { it is Loaded } ?: Failed(R.string.zendedex_loading_error)
                    }
                }
                // Each combined emission overwrites the exposed state; launchIn collects in
                // viewModelScope, so collection stops when the view model is cleared.
                _healthGoalPrograms.value = state
            }.launchIn(viewModelScope)
        }
    }

    /**
     * The defaults describe an empty carousel list with challenges turned off.
     */
    data class HealthProgramsCarouselUiState(
        val healthProgramsList: List<HealthProgramsCarousel> = emptyList(),
        val isChallengesEnabled: Boolean = false,
    )
}
