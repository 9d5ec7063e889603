/*
 * Reports the PCH flag as true only when the configured tenant id equals pchealth.
 */
package life.league.rewards.achievements.domain.usecase

import life.league.rewards.core.InternalRewardsSettings

class GetPCHFeatureFlagUseCase(private val settings: InternalRewardsSettings) {
    operator fun invoke(): Boolean = settings.tenantId == "pchealth"
}
