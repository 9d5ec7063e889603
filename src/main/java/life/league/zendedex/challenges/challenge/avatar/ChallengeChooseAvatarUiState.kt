/*
 * Holds what the avatar-choice screen renders: the avatar list load state, the confirm button's
 * loading flag, the chosen avatar and whether to show a selection error. DEFAULT gives a starting
 * value.
 */
package life.league.zendedex.challenges.challenge.avatar

import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.zendedex.challenges.components.ChallengeAvatarImage

data class ChallengeChooseAvatarUiState(
    val avatarListState: State<List<ChallengeAvatarImage>>,
    val isConfirmButtonLoading: Boolean,
    val selectedAvatarIndex: Int?,
    val showSelectionError: Boolean,
) {
    companion object {
        /**
         * Starts with the list uninitialized, nothing chosen, no loading and no error shown.
         */
        val DEFAULT = ChallengeChooseAvatarUiState(avatarListState = Uninitialized(),
                                                   isConfirmButtonLoading = false,
                                                   selectedAvatarIndex = null,
                                                   showSelectionError = false)
    }
}
