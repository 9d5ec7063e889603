/*
 * Rebuilds the displayed message list from the live chat repository when the chat store starts.
 * invoke reacts only to OnInit and only when the chat state does not report an inactive chat. It
 * then clears the error status and shows a chat-started timestamp before
 * updateMessagesWithLiveChatState maps the current events to UI rows and hands them to
 * LiveChatMessagesProvider. The events come from a single read of chatState.value, so the list
 * reflects the chat as it stood at that moment.
 */
package life.league.livechat.presentation.livechat.store.sideeffect

import life.league.livechat.contract.AgentChatEvent
import life.league.livechat.contract.LiveChatRepository
import life.league.livechat.contract.Message
import life.league.livechat.domain.mapper.map
import life.league.livechat.domain.model.isChatActive
import life.league.livechat.domain.usecase.GetUserChatParticipantUseCase
import life.league.livechat.presentation.livechat.model.AgentChatEventUI
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.model.LiveChatStatusError
import life.league.livechat.presentation.livechat.model.MessageUIModel
import life.league.livechat.presentation.livechat.store.LiveChatAction
import life.league.livechat.presentation.livechat.store.LiveChatMessagesProvider
import life.league.livechat.presentation.util.TimeFormatter

internal class SyncMessagesSideEffect(
    private val getUserChatParticipantUseCase: GetUserChatParticipantUseCase,
    private val timeFormatter: TimeFormatter,
    private val liveChatMessagesProvider: LiveChatMessagesProvider,
    private val liveChatRepository: LiveChatRepository,
) : StoreSideEffect<LiveChatState, LiveChatAction> {
    override suspend fun invoke(
        dispatch: (LiveChatAction) -> Unit,
        state: LiveChatState,
        action: LiveChatAction,
    ) {
        if (action !is LiveChatAction.OnInit) return
        // The comparison with false lets the sync go ahead when isChatActive() is true or null;
        // only an explicit false stops it.
        if (liveChatRepository.chatState.value.isChatActive() == false) return
        // Clears any earlier error before the restored chat is shown. The timestamp dispatched
        // next uses the current time rather than a time taken from the events.
        dispatch(LiveChatAction.SetErrorStatus(LiveChatStatusError.None))
        dispatch(LiveChatAction.ShowTimeStampStartedChat(timeFormatter.getFormattedCurrentTime()))
        updateMessagesWithLiveChatState()
    }

    private suspend fun updateMessagesWithLiveChatState() {
        // The user participant is fetched first because each Message is mapped against its id.
        val participant = getUserChatParticipantUseCase()
        val messageUIModels = liveChatRepository.chatState.value
            .events
            .mapNotNull { event ->
                when (event) {
                    is Message -> event.map(timeFormatter = timeFormatter, participant.id)
                    is AgentChatEvent.ParticipantJoined ->
                        MessageUIModel(
                            event.eventId.orEmpty(),
                            event.chatParticipant.name,
                            chatEventUI = AgentChatEventUI.OnParticipantJoined,
                            timestamp = "",
                        )

                    is AgentChatEvent.ParticipantLeft ->
                        MessageUIModel(
                            event.eventId.orEmpty(),
                            event.chatParticipant.name,
                            chatEventUI = AgentChatEventUI.OnParticipantLeft,
                            timestamp = "",
                        )

                    else -> null
                }
            }
        // The whole rebuilt list is handed to the provider in a single call.
        liveChatMessagesProvider.updateMessages(messageUIModels)
    }
}
