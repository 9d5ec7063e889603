/*
 * Starts or resumes a live chat when the store sends OnInit, then turns chat traffic into store
 * actions. If the repository's chat state is already active, it subscribes to the message list and
 * agent events and restores the stored suggestion chips. Otherwise it combines the start-chat
 * config flow with the chat configs flow. A successful start clears the error status, launches
 * both subscriptions and only then sends the StartChat user event. Subscriptions run in the
 * injected coroutine scope, so they keep running after invoke returns.
 */
package life.league.livechat.presentation.livechat.store.sideeffect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import life.league.core.util.Log
import life.league.fhirquestionnaireflow.presentation.mapper.toDomainModel
import life.league.livechat.contract.AgentChatEvent
import life.league.livechat.contract.ChatEndedReason
import life.league.livechat.contract.Chip
import life.league.livechat.contract.EventAcknowledgement
import life.league.livechat.contract.LiveChatClient
import life.league.livechat.contract.LiveChatRepository
import life.league.livechat.contract.Message
import life.league.livechat.contract.ParticipantTyping
import life.league.livechat.contract.UserChatEvent
import life.league.livechat.domain.mapper.map
import life.league.livechat.domain.mapper.toUIModel
import life.league.livechat.domain.model.LiveChatConfigs
import life.league.livechat.domain.model.isChatActive
import life.league.livechat.domain.usecase.GetConfigsUseCase
import life.league.livechat.domain.usecase.GetStartChatConfigUseCase
import life.league.livechat.domain.usecase.SendUserEventUseCase
import life.league.livechat.logger.LiveChatLogger
import life.league.livechat.presentation.livechat.model.AgentChatEventUI
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.model.LiveChatStatusError
import life.league.livechat.presentation.livechat.model.MessageState
import life.league.livechat.presentation.livechat.model.MessageUIModel
import life.league.livechat.presentation.livechat.model.SuggestionEventUI
import life.league.livechat.presentation.livechat.store.LiveChatAction
import life.league.livechat.presentation.livechat.store.LiveChatMessagesProvider
import life.league.livechat.presentation.livechat.store.extension.handleErrorReceived
import life.league.livechat.presentation.util.TimeFormatter
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import java.util.UUID

/**
 * Has the same side-effect function shape as the store's other side effects: it receives the
 * dispatch function, the current state and the action, and reacts only to OnInit.
 */
class FetchMessagesSideEffect(
    private val liveChatClient: LiveChatClient,
    private val coroutineScope: CoroutineScope,
    private val timeFormatter: TimeFormatter,
    private val getStartChatConfigUseCase: GetStartChatConfigUseCase,
    private val getConfigsUseCase: GetConfigsUseCase,
    private val liveChatMessagesProvider: LiveChatMessagesProvider,
    private val sendUserEventUseCase: SendUserEventUseCase,
    private val liveChatRepository: LiveChatRepository
) : suspend ((LiveChatAction) -> Unit, LiveChatState, LiveChatAction) -> Unit {

    private companion object {
        const val TAG = "FetchMessagesSideEffect"
    }

    override suspend operator fun invoke(
        dispatch: (LiveChatAction) -> Unit,
        state: LiveChatState,
        action: LiveChatAction
    ) {
        when (action) {
            is LiveChatAction.OnInit -> {
                // The repository's chat state is read once. An active chat is resumed without
                // sending another StartChat event.
                if (liveChatRepository.chatState.value.isChatActive()) {
                    subscribeToMessages(dispatch)
                    subscribeToAgentChatEvents(dispatch)
                    // Suggestion chips stored with the chat state are shown again; nothing is
                    // dispatched when they are null.
                    setSuggestionChips(liveChatRepository.chatState.value.chips, dispatch)
                } else {
                    // Suspends until the combined flow finishes, because collect() is terminal, so
                    // invoke does not return before then on this path.
                    startChat(action, dispatch)
                }
            }
            else -> Unit
        }
    }

    private fun subscribeToAgentChatEvents(onDispatch: (LiveChatAction) -> Unit) {
        // Each call launches another collector in coroutineScope, so every call dispatches its own
        // copy of each agent event.
        liveChatClient.agentChatEvents.onEach { event ->
            Log.d(TAG, "LiveChat: AgentChatEventReceived: $event")
            when (event) {
                is Message -> {
                    val messageUI = event.map(timeFormatter)
                    // A message with chips shows them. A message with null or empty chips
                    // dispatches None, which replaces any suggestions shown before.
                    if (!messageUI.chips.isNullOrEmpty()) {
                        onDispatch(
                            LiveChatAction.OnSetSuggestion(
                                SuggestionEventUI.ShowSuggestions(
                                    messageUI.chips
                                )
                            )
                        )
                    } else {
                        onDispatch(LiveChatAction.OnSetSuggestion(SuggestionEventUI.None))
                    }
                    liveChatMessagesProvider.updateMessage(messageUI)
                    // Acknowledges the received message with its event id, or an empty string when
                    // the id is null.
                    sendUserEventUseCase(EventAcknowledgement(event.eventId.orEmpty()))
                }
                is AgentChatEvent.ChatStarted -> {
                    // The chat-started marker carries the device's current time, formatted by
                    // timeFormatter.
                    onDispatch(
                        LiveChatAction.ShowTimeStampStartedChat(timeFormatter.getFormattedCurrentTime())
                    )
                }
                is AgentChatEvent.TransferRequested -> {
                    liveChatMessagesProvider.updateMessage(
                        MessageUIModel(
                            eventId = event.eventId ?: UUID.randomUUID().toString(),
                            timestamp = "",
                            chatEventUI = AgentChatEventUI.OnTransferRequested,
                            message = ""
                        )
                    )
                }
                is AgentChatEvent.ChatEnded -> {
                    // Every ended chat becomes an error status; see getChatEndedAction for which
                    // one.
                    onDispatch(getChatEndedAction(event))
                }
                is ParticipantTyping,
                is AgentChatEvent.WaitingRoom,
                is AgentChatEvent.ParticipantLeft,
                is AgentChatEvent.ParticipantJoined -> FetchMessagesSideEffectKt.participantInteractions(
                    event,
                    onDispatch,
                    liveChatMessagesProvider
                )
                is AgentChatEvent.ErrorReceived -> event.handleErrorReceived(onDispatch, liveChatMessagesProvider)
                is EventAcknowledgement -> {
                    val deliveredEventId = event.eventId
                    // An acknowledgement from the agent side marks the matching message as
                    // Delivered.
                    liveChatMessagesProvider.updateMessageState(
                        deliveredEventId,
                        MessageState.Delivered
                    )
                }
                is AgentChatEvent.AgentProcessingState -> {
                    // Sending is disabled while the agent is processing: isProcessing true gives
                    // false, and isProcessing false gives true.
                    val isSendMessageAvailable = !event.isProcessing
                    onDispatch(
                        LiveChatAction.UserInteractionsStateChanged(
                            isSendMessageAvailable
                        )
                    )
                }
                // Reconnecting shows nothing here; the chat state's reducer keeps it.
                is AgentChatEvent.ChatReconnecting -> Unit
            }
        }.launchIn(coroutineScope)
    }

    /**
     * A ChatUnavailable reason carries its own title and message into a full-screen error. Any
     * other reason maps to ChatClosed.
     */
    private fun getChatEndedAction(event: AgentChatEvent.ChatEnded) =
        if (event.reason is ChatEndedReason.ChatUnavailable) {
            LiveChatAction.SetErrorStatus(
                LiveChatStatusError.FullScreenError(
                    errorTitle = (event.reason as ChatEndedReason.ChatUnavailable).errorTitle,
                    errorMessage = (event.reason as ChatEndedReason.ChatUnavailable).errorMessage
                )
            )
        } else {
            LiveChatAction.SetErrorStatus(LiveChatStatusError.ChatClosed)
        }

    private suspend fun startChat(action: LiveChatAction.OnInit, onDispatch: (LiveChatAction) -> Unit) {
        // combine waits until both flows have emitted, then runs the lambda again on every later
        // emission of either flow. Each run calls both setStartChat and setConfigs with the latest
        // pair of values, so a new configs value also repeats the start-chat handling.
        combine(
            getStartChatConfigUseCase(action.answers.map { it.toDomainModel() }),
            getConfigsUseCase()
        ) { startChatResult, configsResult ->
            setStartChat(startChatResult, onDispatch)
            // A configs failure is only logged and leaves the error status unchanged.
            setConfigs(configsResult, onDispatch)
        }.collect()
    }

    private fun setStartChat(outcome: Outcome<HashMap<String, Any>>, onDispatch: (LiveChatAction) -> Unit) {
        when (outcome) {
            is Success -> {
                // The error status is cleared before the subscriptions start, so an earlier
                // failure no longer shows once the start succeeds.
                onDispatch(LiveChatAction.SetErrorStatus(LiveChatStatusError.None))
                subscribeToMessages(onDispatch)
                subscribeToAgentChatEvents(onDispatch)
                // The StartChat event is sent after both collectors have been launched, and it
                // carries the parameter map returned by the use case.
                sendStartChatEvent(outcome.response)
            }
            is Failure -> {
                // A start failure shows the full-screen error with its default arguments, and no
                // subscriptions are made.
                onDispatch(LiveChatAction.SetErrorStatus(LiveChatStatusError.FullScreenError()))
                LiveChatLogger.e(TAG, "Start Chat Failure", outcome.throwable)
            }
        }
    }

    private fun setConfigs(outcome: Outcome<LiveChatConfigs>, onDispatch: (LiveChatAction) -> Unit) {
        when (outcome) {
            is Success -> onDispatch(LiveChatAction.SetConfigs(outcome.response))
            is Failure -> LiveChatLogger.e(TAG, "Live Chat configs Failure", outcome.throwable)
        }
    }

    private fun setSuggestionChips(chips: List<Chip>?, onDispatch: (LiveChatAction) -> Unit) {
        // Null chips dispatch nothing. An empty list still dispatches ShowSuggestions with no
        // items.
        chips?.let {
            onDispatch(LiveChatAction.OnSetSuggestion(SuggestionEventUI.ShowSuggestions(it.map { chip -> chip.toUIModel() })))
        }
    }

    private fun subscribeToMessages(onDispatch: (LiveChatAction) -> Unit) {
        // Each emission of the provider's message list is dispatched whole as OnNewMessage. Like
        // the agent-event collector, every call launches one more collector.
        liveChatMessagesProvider.messages.onEach { messages ->
            onDispatch(LiveChatAction.OnNewMessage(messages))
        }.launchIn(coroutineScope)
    }

    private fun sendStartChatEvent(startChatParameters: HashMap<String, Any>) {
        sendUserEventUseCase(UserChatEvent.StartChat(config = startChatParameters))
    }
}
