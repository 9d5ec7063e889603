package life.league.zendedex.challenges.challenge.list.carousel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import life.league.core.extension.state
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.zendedex.challenges.challenge.list.models.ChallengeCardUiModel
import life.league.zendedex.challenges.challenge.list.models.toChallengeCardUiModel
import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.zendedex.challenges.challenge.usecase.GetChallengesFeatureFlagUseCase
import life.league.zendedex.challenges.challenge.usecase.IsChallengesWellnessAndRewardsEnabledUseCase
import life.league.zendedex.experience.presentation.utils.logJourneyExperienceErrors
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * Builds the challenge carousel state from three use cases: a feature flag that gates the whole
 * carousel, a wellness-and-rewards flag that shapes each card, and the challenge fetch.
 */
internal class ChallengeCarouselViewModel(
    fetchChallengesUseCase: FetchChallengesUseCase,
    getChallengesFeatureFlagUseCase: GetChallengesFeatureFlagUseCase,
    isChallengesWellnessAndRewardsEnabledUseCase: IsChallengesWellnessAndRewardsEnabledUseCase,
) : ViewModel() {

    /**
     * Subscribers get Loading first. Each new wellness-and-rewards flag value cancels the running
     * fetch and starts a new one, so the cards and action text follow the latest flag.
     */
    internal val challengesFlow: Flow<State<ChallengeCarouselUiModel>> = isChallengesWellnessAndRewardsEnabledUseCase()
        .flatMapLatest { isChallengesWellnessAndRewardsEnabled ->
            fetchChallengesUseCase().map {
                // Failure results pass through unchanged, so the error reaches state and the
                // logging step.
                when (it) {
                    is Success -> {
                        val challengeList = it()
                        // Visibility comes from the full list, but the cards are capped. Five
                        // fetched challenges give showCarousel true and three cards, and an empty
                        // list gives false and no cards.
                        Success(
                            ChallengeCarouselUiModel(
                                showCarousel = challengeList.isNotEmpty(),
                                challenges = getChallengesList(challengeList, isChallengesWellnessAndRewardsEnabled),
                                showActionText = isChallengesWellnessAndRewardsEnabled,
                            ),
                        )
                    }

                    is Failure -> it
                }
            }
        }
        .state()
        .onStart { emit(Loading()) }

    /**
     * Collection starts with the first subscriber and then lasts as long as viewModelScope. Until
     * the feature flag emits, subscribers see Uninitialized.
     */
    val state: StateFlow<State<ChallengeCarouselUiModel>> = getChallengesFeatureFlagUseCase()
        .flatMapLatest { isChallengeEnabled ->
            if (isChallengeEnabled) {
                challengesFlow
            } else {
                // When the feature flag is off, no challenges are fetched and state reports
                // Uninitialized.
                flowOf(Uninitialized())
            }
        }
        .logJourneyExperienceErrors("ChallengeCarouselViewModel")
        .stateIn(viewModelScope, SharingStarted.Lazily, Uninitialized())

    // The carousel shows at most the first three challenges.
    private fun getChallengesList(list: List<Challenge>, isChallengesWellnessAndRewardsEnabled: Boolean) =
        list.take(3).map {
            // Uses the same flag that sets showActionText, so every card matches the carousel.
            it.toChallengeCardUiModel(isChallengesWellnessAndRewardsEnabled)
        }
}
