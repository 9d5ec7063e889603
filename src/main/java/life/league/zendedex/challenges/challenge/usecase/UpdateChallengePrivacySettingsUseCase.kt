/*
 * Sets whether a user's challenge is public by forwarding the id and flag to the settings
 * repository and returning its flow of outcomes, which carry the resulting settings, without
 * changing them.
 */
package life.league.zendedex.challenges.challenge.usecase

import kotlinx.coroutines.flow.Flow

import life.league.zendedex.challenges.challenge.repository.ChallengeSettingsRepository
import life.league.zendedex.challenges.challenge.repository.models.ChallengeSettings
import life.league.networking.callback.Outcome

class UpdateChallengePrivacySettingsUseCase(
    private val challengeSettingsRepository: ChallengeSettingsRepository
) {
    operator fun invoke(userChallengeId: String, isPublic: Boolean): Flow<Outcome<ChallengeSettings>> {
        return challengeSettingsRepository.updateChallengeSettings(userChallengeId, isPublic)
    }
}
