/*
 * Requests newer messages for a thread by dispatching LoadNewMessages with false.
 */
package life.league.messaging.presentation.messageview

internal fun loadNewMessagesEffect(
    threadId: String,
    onAction: (MessageViewActions) -> Unit,
) = onAction(MessageViewActions.LoadNewMessages(threadId, false))
