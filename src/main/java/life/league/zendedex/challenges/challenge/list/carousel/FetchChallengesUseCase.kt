/*
 * Calls ChallengeRepository.getChallenges with an optional type and returns its Flow of Outcome
 * lists after applying logJourneyExperienceErrors with a fixed tag.
 */
package life.league.zendedex.challenges.challenge.list.carousel

import kotlinx.coroutines.flow.Flow
import life.league.zendedex.challenges.challenge.repository.ChallengeRepository
import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.zendedex.experience.presentation.utils.logJourneyExperienceErrors
import life.league.networking.callback.Outcome

internal class FetchChallengesUseCase(
    private val challengesRepository: ChallengeRepository,
) {
    /**
     * The default null type is passed to getChallenges unchanged.
     */
    operator fun invoke(
        type: Challenge.Type? = null,
    ): Flow<Outcome<List<Challenge>>> = challengesRepository.getChallenges(type).logJourneyExperienceErrors(
        tag = "FetchChallengesUseCase",
    )
}
