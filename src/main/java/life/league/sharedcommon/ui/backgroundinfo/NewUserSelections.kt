package life.league.sharedcommon.ui.backgroundinfo

import kotlinx.collections.immutable.persistentListOf
import life.league.sharedcommon.ui.backgroundinfo.model.UserSelection

public data class NewUserSelections
    (
    val memberId: String = "",
    val usersWithSelections: Map<String, List<UserSelection>> = emptyMap(),
) {
    // Adds a selection for the given user, or replaces the user's answers to that question once the limit is reached
    internal fun addOrUpdateUserSelection(
        userId: String,
        newSelection: UserSelection,
        limit: Int = 1,
    ): NewUserSelections {
        // A user with no entry yet counts as having no selections.
        val currentSelections = usersWithSelections[userId] ?: emptyList()

        // Count existing answers for this question
        val selectionCount = currentSelections.count { it.question == newSelection.question }

        // With the default limit of 1, a second answer to the same question takes this branch.
        val updatedSelections = if (selectionCount >= limit) {
            // If limit is reached, the new answer replaces the user's answers to this question only
            (currentSelections.filter { it.question != newSelection.question } + persistentListOf(newSelection))
        } else {
            (currentSelections + newSelection)
        }

        // Adding the pair replaces only this user's entry and leaves other users unchanged, and
        // the receiver itself is not modified.
        return this.copy(
            usersWithSelections = usersWithSelections + (userId to updatedSelections)
        )
    }
}
