/*
 * Emits whether the dashboard is enabled by combining two per-user flags from UserRepository into
 * one Boolean stream. Each flag flow is first mapped to a plain Boolean. Then combine emits the
 * AND of the latest values, so it waits until both flows have emitted once and re-emits whenever
 * either changes.
 */
package life.league.aboutme.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import life.league.core.repository.UserRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class FetchDashboardFeatureFlagUseCase(private val userRepository: UserRepository) {

    operator fun invoke(): Flow<Boolean> {
        return combine(
            extractFlagValue(userRepository.getUserFeatureFlag(DASHBOARD_FEATURE_FLAG_KEY)),
            extractFlagValue(userRepository.getUserFeatureFlag(DASHBOARD_FEATURE_ANDROID_FLAG_KEY))
        ) { arcsFlag, androidFlag ->
            arcsFlag && androidFlag
        }
    }

    private fun extractFlagValue(flow: Flow<Outcome<Boolean>>): Flow<Boolean> =
        flow.map { outcome ->
            when (outcome) {
                is Failure -> {
                    // A Failure outcome counts as off, so a failed fetch of either flag disables
                    // the dashboard.
                    false
                }

                is Success -> {
                    outcome.response
                }
            }
        }

    companion object {
        const val DASHBOARD_FEATURE_FLAG_KEY = "enable_dashboard"
        const val DASHBOARD_FEATURE_ANDROID_FLAG_KEY = "enable_dashboard_android"
    }
}
