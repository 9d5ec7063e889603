/*
 * Models the background info screen as loading, error, or a loaded snapshot that holds the
 * member's users, their saved and pending selections, and the flags that drive the UI.
 */
package life.league.sharedcommon.ui.backgroundinfo

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import life.league.sharedcommon.ui.backgroundinfo.model.UserSelection
import life.league.sharedcommon.ui.backgroundinfo.model.UserWithPin

sealed class BackgroundInfoUiState {
    data object Loading : BackgroundInfoUiState()
    data object Error : BackgroundInfoUiState()
    /**
     * Only memberId and usersWithSelections must be given, and every other field has a default,
     * such as an empty selectedUser and an empty NewUserSelections for unsaved answers.
     */
    data class Loaded(
        val isDropDownEnabled: Boolean = true,
        val memberId: String,
        val users: ImmutableList<UserWithPin> = persistentListOf(),
        val usersWithSelections: Map<String, List<UserSelection>>,
        val userSelections: List<UserSelection> = emptyList(),
        val showSuccessModal: Boolean = false,
        val selectedUser: UserWithPin = UserWithPin(),
        val currentQuestionId: String = "",
        val currentQuestionSelections: List<UserSelection> = emptyList(),
        val isPrimaryButtonEnabled: Boolean = true,
        val newUserSelections: NewUserSelections = NewUserSelections(),
        val copySubscriberInfoToDependents: Boolean = false,
    ) : BackgroundInfoUiState()
}
