/*
 * Chooses which caller-supplied composable to show for the challenge carousel by collecting the
 * view model's state and switching on its phase. Only the Loaded case passes data on, as a
 * ChallengeCarouselUiModel.
 */
package life.league.zendedex.challenges.challenge.list.carousel

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.zendedex.challenges.Challenges
import life.league.zendedex.challenges.challenge.usecase.GetChallengesFeatureFlagUseCase
import life.league.zendedex.challenges.challenge.usecase.IsChallengesWellnessAndRewardsEnabledUseCase

@Composable
internal fun ChallengeCardsListView(
    // Use cases are resolved from the challenges module's Koin root scope
    model: ChallengeCarouselViewModel = viewModel {
        // The viewModel factory runs only when the owner has no instance yet, so the use cases are
        // looked up once and the model survives recomposition.
        ChallengeCarouselViewModel(
            Challenges.configuration.koinApplication.koin.get<FetchChallengesUseCase>(),
            Challenges.configuration.koinApplication.koin.get<GetChallengesFeatureFlagUseCase>(),
            Challenges.configuration.koinApplication.koin.get<IsChallengesWellnessAndRewardsEnabledUseCase>()
        )
    },
    loading: @Composable () -> Unit = {},
    failed: @Composable () -> Unit = {},
    content: @Composable (ChallengeCarouselUiModel) -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED. Uninitialized draws nothing, so the
    // view stays empty until loading begins.
    when (val challenges = model.state.collectAsStateWithLifecycle().value) {
        is Loading -> loading()
        is Loaded -> content(challenges.data)
        is Uninitialized -> Unit
        is Failed -> failed()
    }
}
