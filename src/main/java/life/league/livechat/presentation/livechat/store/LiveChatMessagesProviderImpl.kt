/*
 * Keeps live-chat messages by id in an insertion-ordered map and pushes a map after each change
 * through a conflated channel, which getMessages exposes as a flow of lists; sign-out empties it.
 */
package life.league.livechat.presentation.livechat.store

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import life.league.core.util.SessionUtils
import life.league.livechat.presentation.component.util.removeWaitingRoom
import life.league.livechat.presentation.component.util.update
import life.league.livechat.presentation.component.util.updateState
import life.league.livechat.presentation.livechat.model.MessageState
import life.league.livechat.presentation.livechat.model.MessageUIModel

internal class LiveChatMessagesProviderImpl(
    sessionUtils: SessionUtils,
) : LiveChatMessagesProvider {

    /**
     * Conflated, so only the newest map waits and trySend does not suspend.
     */
    private val messagesMap = Channel<LinkedHashMap<String, MessageUIModel>>(Channel.CONFLATED)
    private val cache = linkedMapOf<String, MessageUIModel>()

    override fun getCache(): LinkedHashMap<String, MessageUIModel> = cache

    init {

        // Registered once at construction so messages do not outlive the session.
        sessionUtils.addSignOutListener { _, _ -> clearMessages() }
    }

    override fun clearMessages() {

        cache.clear()
        // Sends the emptied map, so collectors get an empty list.
        messagesMap.trySend(cache)
    }

    override fun getMessageById(id: String?): MessageUIModel? = cache[id]

    override fun getMessages(): Flow<List<MessageUIModel>> {

        // receiveAsFlow shares one channel, so several collectors split emissions rather than each
        // getting all.
        return messagesMap.receiveAsFlow().map { it.values.toList() }
    }

    override fun removeWaitingRoom() {

        messagesMap.trySend(cache.removeWaitingRoom())
    }

    override fun updateMessage(messageUIModel: MessageUIModel) {

        messagesMap.trySend(cache.update(messageUIModel))
    }

    override fun updateMessageState(messageId: String, messageState: MessageState) {

        messagesMap.trySend(cache.updateState(messageState, messageId))
    }

    override fun updateMessages(messageUIModels: List<MessageUIModel>) {

        // Sends per model; a slow collector may see only the last map.
        messageUIModels.forEach { model ->
            messagesMap.trySend(cache.update(model))
        }
    }
}
