/*
 * Closed set of events for the new-message screen, each carrying only the data it needs, so a when
 * over it can cover every case.
 */
package life.league.messaging.presentation.newmessages

import life.league.messaging.presentation.newmessages.model.SelectableUserUIModel

sealed class NewMessageActions {
    object CreateMessage : NewMessageActions()
    data class SelectUser(val user: SelectableUserUIModel) : NewMessageActions()
    /**
     * The users list may be null, which is a separate case from an empty list.
     */
    data class UsersFetched(val users: List<SelectableUserUIModel>?) : NewMessageActions()
    /**
     * The title limit is optional and defaults to null.
     */
    data class LoadInitialData(val threadTitleMaxSize: Int? = null) : NewMessageActions()
    data class UpdateMessageName(val text: String) : NewMessageActions()
    object CloseExitDialog : NewMessageActions()
    object ShowExitDialog : NewMessageActions()
    object ShowError : NewMessageActions()
    object Close : NewMessageActions()
    data class SetScreenConfigs(
        val threadTitleMaxSize: Int?
    ) : NewMessageActions()
}
