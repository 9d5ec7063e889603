/*
 * Reports whether the care library is enabled, which is true only when both the per-user backend
 * flag and the feature flag repository value are true.
 */
package life.league.zendedex.experience.domain.usecases

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.zendedex.experience.featureflags.ExperienceFeatureFlags
import life.league.networking.callback.Success

class IsCareLibraryEnabledUseCase(
    userRepository: UserRepository,
    featureFlagsRepository: FeatureFlagsRepository
) {
    /**
     * Any result that isn't Success, such as a failed fetch, counts as disabled.
     */
    private val backendFeatureFlagFlow =
        userRepository.getUserFeatureFlag("enable_care_library")
            .map { flag -> if (flag is Success<Boolean>) flag.response else false }

    /**
     * getValue is read once, when the use case is constructed, so later repository changes are not
     * seen by this instance.
     */
    private val serverDrivenFeatureFlagFlow =
        flowOf(featureFlagsRepository.getValue(ExperienceFeatureFlags.INSTANCE.careLibraryEnabled))

    /**
     * Emits once both flows have a value; e.g. backend Success(true) with repository false yields
     * false.
     */
    operator fun invoke() =
        combine(backendFeatureFlagFlow, serverDrivenFeatureFlagFlow) { v1, v2 -> v1 && v2 }
}
