/*
 * Fetches the challenge settings for one user challenge by passing the id straight to the settings
 * repository and returning its flow of outcomes unchanged.
 */
package life.league.zendedex.challenges.challenge.usecase

import kotlinx.coroutines.flow.Flow
import life.league.zendedex.challenges.challenge.repository.ChallengeSettingsRepository
import life.league.zendedex.challenges.challenge.repository.models.ChallengeSettings
import life.league.networking.callback.Outcome

class FetchChallengePrivacySettingsUseCase(
    private val challengeSettingsRepository: ChallengeSettingsRepository
) {
    operator fun invoke(userChallengeId: String): Flow<Outcome<ChallengeSettings>> {
        return challengeSettingsRepository.fetchChallengeSettings(userChallengeId)
    }
}
