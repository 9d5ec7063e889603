/*
 * Reports whether the about-me feature is on by ANDing two per-user flags with one experience
 * flag. Any failure or false value turns the result off.
 */
package life.league.zendedex.experience.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.zendedex.experience.featureflags.ExperienceFeatureFlags

class FetchAboutMeFeatureFlagUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val userRepository: UserRepository,
) {
    operator fun invoke(): Flow<Boolean> =
        combine(
            userRepository
                .getUserFeatureFlag("about_me")
                .extractFlagValue(),
            userRepository
                .getUserFeatureFlag("about_me_android")
                .extractFlagValue(),
            flowOf(featureFlagsRepository.getValue(ExperienceFeatureFlags.INSTANCE.aboutMeFlow)),
        ) { featureFlag, androidFeatureFlag, experienceFeatureFlag ->
            featureFlag && androidFeatureFlag && experienceFeatureFlag
        }
}
