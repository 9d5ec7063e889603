/*
 * Reports whether the dynamic dashboard is enabled. Two checks run in order: first a local feature
 * flag, then a user-level flag fetched from the user repository.
 */
package life.league.dashboard.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.dashboard.featureflags.DashboardFeatureFlags
import life.league.networking.callback.Success

class GetDynamicDashboardFeatureFlagUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val userRepository: UserRepository
) {
    /**
     * The local flag is read once, when invoke is called, not each time the flow is collected.
     */
    operator fun invoke(): Flow<Boolean> =
        if (featureFlagsRepository.getValue(DashboardFeatureFlags.INSTANCE.dynamicDashboardFeatureFlag)) {
            userRepository.getUserFeatureFlag(DYNAMIC_DASHBOARD_BE_FF).map { outcome ->
                if (outcome is Success) {
                    outcome.response as Boolean
                } else {
                    // Any outcome other than Success maps to false.
                    false
                }
            }
        } else {
            flowOf(false)
        }

    companion object {
        /**
         * Key of the user-level flag requested from the user repository.
         */
        const val DYNAMIC_DASHBOARD_BE_FF = "dynamic_dashboard_enabled"
    }
}
