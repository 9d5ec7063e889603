/*
 * Fetches avatars of one type and turns each into a remote-URL image for the challenge UI.
 */
package life.league.zendedex.challenges.challenge.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.zendedex.challenges.challenge.repository.AvatarRepository
import life.league.zendedex.challenges.challenge.repository.models.Avatar
import life.league.zendedex.challenges.components.ChallengeAvatarImage
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class FetchAvatarsUseCase(private val avatarRepository: AvatarRepository) {
    operator fun invoke(avatarType: Avatar.Type): Flow<Outcome<List<ChallengeAvatarImage>>> {
        // Each emitted outcome is mapped: a Failure passes through unchanged, so only successful
        // lists are converted.
        return avatarRepository.fetchAvatars(avatarType).map { outcome ->
            when (outcome) {
                is Success -> {
                    Success(outcome().map {
                        // List order is kept, and each avatar's url and name fill the image.
                        ChallengeAvatarImage.RemoteUrlImage(it.url, it.name)
                    })
                }
                is Failure -> outcome
            }
        }
    }
}
