/*
 * Defines the actions dispatched from the message info screen: back navigation, selecting the
 * members or documents tab, and setting a group name.
 */
package life.league.messaging.presentation.messageinfo.info

sealed class MessageInfoActions {
    object NavigateBack : MessageInfoActions()
    object SelectMembersTab : MessageInfoActions()
    object SelectDocumentsTab : MessageInfoActions()
    data class SetGroupName(val name: String) : MessageInfoActions()
}
