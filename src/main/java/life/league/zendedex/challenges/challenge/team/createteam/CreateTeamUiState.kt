/*
 * Immutable form state for creating a team: its name, photo, loading flag and name validation
 * error.
 */
package life.league.zendedex.challenges.challenge.team.createteam

import life.league.zendedex.challenges.components.ChallengeAvatarImage

internal data class CreateTeamUiState(
    val teamName: String = "",
    val teamPhoto: ChallengeAvatarImage = ChallengeAvatarImage.ImageFile(null),
    val isLoading: Boolean = false,
    val teamNameError: TeamNameError = TeamNameError.NONE,
) {
    /**
     * True for any photo that is not an ImageFile, or for an ImageFile with a path, so the default
     * ImageFile(null) counts as unselected.
     */
    val teamPhotoSelected: Boolean
        get() = teamPhoto !is ChallengeAvatarImage.ImageFile || teamPhoto.filePath != null

    companion object {
        val DEFAULT = CreateTeamUiState()
    }

    enum class TeamNameError {
        EMPTY,
        ALREADY_TAKEN,
        NONE,
    }
}
