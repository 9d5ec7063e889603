/*
 * Defines the closed set of actions the message list can dispatch: user clicks that carry an
 * optional NavController, screen setup, chat loading, pagination and error events.
 */
package life.league.messaging.presentation.messagelist.list

import androidx.navigation.NavController
import life.league.messaging.presentation.messagelist.model.MessagePreviewUIModel

sealed class MessageListActions {
    /**
     * The NavController is nullable, so a click action can be built even when no controller was
     * found.
     */
    data class NewMessageClick(val navController: NavController?) : MessageListActions()
    data class MessageClick(
        val message: MessagePreviewUIModel,
        val navController: NavController?,
    ) : MessageListActions()

    data class SetScreenConfig(val questionnaireId: String?) : MessageListActions()

    object OpenChat : MessageListActions()

    object ShowError : MessageListActions()

    object GetMoreMessages : MessageListActions()

    data class LoadedChat(val messages: List<MessagePreviewUIModel>?) : MessageListActions()

    /**
     * Both pagination links are non-null strings, one for older history and one for newer
     * messages.
     */
    data class UpdatePaginationLinks(val history: String, val new: String) :
        MessageListActions()

    /**
     * Pairs an optional batch of previews with a flag telling whether more can be loaded.
     */
    data class AddNewMessage(
        val messages: List<MessagePreviewUIModel>?,
        val shouldLoadMore: Boolean,
    ) : MessageListActions()
}
