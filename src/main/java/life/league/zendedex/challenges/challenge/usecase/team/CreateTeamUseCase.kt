/*
 * Creates a team in a challenge, uploading an optional photo first. Without a photo path, the
 * repository call is made directly. With a path, team creation is chained onto the upload flow's
 * success through flatMapSuccess, so the repository is only asked to create the team once the
 * upload succeeds. Either way the caller gets a single flow of Outcome<Team>.
 */
package life.league.zendedex.challenges.challenge.usecase.team

import kotlinx.coroutines.flow.Flow
import life.league.core.extension.flatMapSuccess
import life.league.zendedex.challenges.challenge.repository.TeamRepository
import life.league.zendedex.challenges.challenge.usecase.UploadPhotoUseCase
import life.league.zendedex.challenges.challenge.usecase.models.Team
import life.league.zendedex.challenges.challenge.usecase.models.team.CreateTeamParameters
import life.league.networking.callback.Outcome

class CreateTeamUseCase(
    private val uploadPhotoUseCase: UploadPhotoUseCase,
    private val teamRepository: TeamRepository
) {
    operator fun invoke(
        name: String,
        photoPath: String?,
        challengeId: String
    ): Flow<Outcome<Team>> {
        // Null and empty paths both skip the upload and send an empty avatar value.
        return if (photoPath.isNullOrEmpty()) {
            teamRepository.createTeam(
                CreateTeamParameters(
                    name,
                    "",
                    challengeId
                )
            )
        } else {
            // The upload's success value fills the avatarUrl slot of the parameters.
            uploadPhotoUseCase(photoPath).flatMapSuccess { photoId ->
                teamRepository.createTeam(
                    CreateTeamParameters(
                        name,
                        photoId,
                        challengeId
                    )
                )
            }
        }
    }
}
