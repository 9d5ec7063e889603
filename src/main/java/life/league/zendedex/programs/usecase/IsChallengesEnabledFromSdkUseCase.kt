package life.league.zendedex.programs.usecase

import life.league.zendedex.challenges.challenge.repository.ChallengeRepository

/**
 * Challenges show in the program library only when the challenges SDK handed its repository to
 * Programs.initialize (through its ChallengesAdapter); without it the repository is null.
 */
class IsChallengesEnabledFromSdkUseCase(
    private val resolvedRepository: ChallengeRepository?,
) {
    operator fun invoke(): Boolean = resolvedRepository != null
}
