/*
 * Shows the new-messages icon for incoming AddNewMessages actions. Other actions are ignored, and
 * state is not read.
 */
package life.league.messaging.presentation.messageview

internal fun notifyNewMessages(
    send: (MessageViewActions) -> Unit,
    state: MessageViewState,
    actions: MessageViewActions
) {
    when (actions) {
        is MessageViewActions.AddNewMessages -> {
            // The icon appears only when the batch is not the user's own send and holds at least
            // one message not from the user.
            if (!actions.newMessageSent && actions.messages.any { !it.isUser }) {
                send(MessageViewActions.ShowNewMessagesIcon)
            }
        }
        else -> {}
    }
}
