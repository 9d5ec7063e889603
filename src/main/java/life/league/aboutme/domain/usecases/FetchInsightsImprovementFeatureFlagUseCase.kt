/*
 * Decides whether the user sees the insights improvement by gating a per-user backend flag behind
 * a local feature flag. The local flag is read once, when invoke is called. If it is false, the
 * result is a single false and the user repository is never queried. Otherwise the backend flag's
 * outcomes are mapped to Booleans.
 */
package life.league.aboutme.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import life.league.aboutme.configuration.AboutMeFeatureFlag
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.networking.callback.Success

/**
 * Utilises the [AboutMeFeatureFlag.insightsImprovementFeatureFlag] and `release_about-me_insights-improvement`
 * feature-flag to determine whether the current user sees the insights improvement changes.
 */
class FetchInsightsImprovementFeatureFlagUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val userRepository: UserRepository,
) {
    operator fun invoke(): Flow<Boolean> = if (
        featureFlagsRepository.getValue(AboutMeFeatureFlag.INSTANCE.insightsImprovementFeatureFlag)
    ) {
        userRepository.getUserFeatureFlag(INSIGHTS_IMPROVEMENT_BE_FF)
            .map { outcome ->
                when (outcome) {
                    is Success -> {
                        outcome.response
                    }

                    else -> {
                        // Any outcome other than Success, such as a Failure, maps to false, so
                        // only a successful true response turns the change on.
                        false
                    }
                }
            }
    } else {
        flowOf(false)
    }

    companion object {
        const val INSIGHTS_IMPROVEMENT_BE_FF = "release_about-me_insights-improvement"
    }
}
