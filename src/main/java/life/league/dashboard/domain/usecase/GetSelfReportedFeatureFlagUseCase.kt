/*
 * Decides whether self-reported data is enabled by combining a local feature flag with a per-user
 * backend flag. When the local flag is off it emits a single false without querying the user
 * repository; otherwise any non-Success outcome of the user flag also counts as false.
 */
package life.league.dashboard.domain.usecase

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.dashboard.featureflags.DashboardFeatureFlags
import life.league.networking.callback.Success

class GetSelfReportedFeatureFlagUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val userRepository: UserRepository,
) {

    operator fun invoke() =
        if (featureFlagsRepository.getValue(DashboardFeatureFlags.INSTANCE.selfReportedFeatureFlag)) {
            userRepository.getUserFeatureFlag(SELF_REPORTED_BE_FF).map {
                if (it is Success) it.response else false
            }
        } else flowOf(false)


    companion object {
        const val SELF_REPORTED_BE_FF = "self_reported_data_enabled"
    }
}
