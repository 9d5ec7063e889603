/*
 * Fetches the current user's masonry config widgets as a flow of outcomes. It first gets the user
 * profile, then asks the masonry repository for the widget list with the user's id, a config key
 * and the remote parameters. The response is then narrowed to just its widget list.
 */
package life.league.home.main.usecases.data

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.core.extension.flatMapSuccess
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.home.data.models.ConfigWidget
import life.league.home.data.models.MasonryRemoteParameters
import life.league.home.data.repository.MasonryRepository
import life.league.home.featureflags.MasonryFeatureFlags
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

@StabilityInferred(parameters = 0)
class MasonryConfigFetchUseCaseImpl(
    private val userRepo: UserRepository,
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val masonryRepository: MasonryRepository,
) : MasonryConfigFetchUseCase {
    override fun getConfig(
        scoreAreaWidgetType: Int,
        configKey: String,
        remoteParams: MasonryRemoteParameters
    ): Flow<Outcome<List<ConfigWidget>>> {
        // The widget request needs userProfile.userId, so it is chained onto the user lookup
        // through flatMapSuccess rather than started on its own.
        return userRepo.getUser().flatMapSuccess { userProfile ->
            masonryRepository.getMasonryWidgetsList(
                scoreAreaWidgetType,
                userProfile.userId,
                configKey.ifBlank {
                    // ifBlank also catches keys made only of whitespace, so "  " falls back to the
                    // feature flag value, while any other key is passed as given.
                    featureFlagsRepository.getValue(MasonryFeatureFlags.configType)
                },
                remoteParams,
            ).map { resultOutcome ->
                when (resultOutcome) {
                    is Success -> Success(resultOutcome.response.widgets)
                    is Failure -> resultOutcome
                }
            }
        }
    }
}
