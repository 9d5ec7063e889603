/*
 * Groups selectable users under one name.
 */
package life.league.messaging.presentation.newmessages.model

data class UserGroupsUIModel(
    var users: List<SelectableUserUIModel> = emptyList(),
    val groupName: String
){
    /**
     * Returns false when the list is empty.
     */
    fun hasSelectedUser() = users.any { it.selected }
}
