package life.league.zendedex.challenges.challenge.team.success

import life.league.zendedex.challenges.Challenges
import life.league.zendedex.challenges.components.ChallengeAvatarImage

data class TeamCreatedUiState(
    val shareTeamLink: String,
    val teamImage: ChallengeAvatarImage,
    val showEmptyProfileImage: Boolean
) {
    companion object {
        /**
         * Placeholder state with an empty share link, no file path and the empty-profile flag set.
         */
        val DEFAULT = TeamCreatedUiState(
            "",
            ChallengeAvatarImage.ImageFile(null, Challenges.drawables.teamSuccessfullyCreatedImage),
            true
        )

        /** The previews' state (named by them, declared nowhere): a share link and the default image. */
        fun sample() = DEFAULT.copy(shareTeamLink = "https://teams.example/join/sample")
    }
}
