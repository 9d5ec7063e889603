/*
 * Treats a health activity card version as enabled only when its backend user flag and its flag in
 * FeatureFlagsRepository are both true. Each outcome from the user flag flow becomes one Boolean,
 * and errors are logged under a fixed tag.
 */
package life.league.zendedex.experience.domain.usecases

import androidx.compose.runtime.internal.StabilityInferred

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.zendedex.experience.presentation.utils.logJourneyExperienceErrors
import life.league.networking.callback.Success

@StabilityInferred(parameters = 0)
class FetchHealthActivityCardFeatureFlagUseCase(
  private val featureFlagsRepository: FeatureFlagsRepository,
  private val userRepository: UserRepository,
) {
  operator fun invoke(
    healthActivityCardVersion: HealthActivityCardVersion
  ): Flow<Boolean> {
    return userRepository.getUserFeatureFlag(healthActivityCardVersion.backendFeatureFlagKey)
        .map {
          // Any outcome that isn't a Success counts as false. So a failed backend fetch turns the
          // card off even when the repository flag is true.
          val backendFeatureFlagValue = (it as? Success<Boolean>)?.response ?: false
          // This value is read again on every backend emission and isn't observed. A change here
          // shows only when the user flag flow emits next.
          val firebaseFeatureFlagValue = featureFlagsRepository.getValue(healthActivityCardVersion.firebaseFeatureFlag)
          backendFeatureFlagValue && firebaseFeatureFlagValue
        }
        .logJourneyExperienceErrors("FetchHealthActivityCardFeatureFlagUseCase")
  }
}
