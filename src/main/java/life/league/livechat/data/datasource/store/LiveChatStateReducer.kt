/*
 * Folds each live chat action into a new immutable LiveChatState, so it can serve as the reduce
 * function of a store. Agent and user events go to separate reduceState overloads. Each overload
 * first appends persistent events to the history, then changes the status, participants, chips or
 * flags for that event type. Each action is logged after its new state is computed.
 */
package life.league.livechat.data.datasource.store

import java.time.LocalDateTime
import life.league.core.util.Log
import life.league.livechat.contract.AgentChatEvent
import life.league.livechat.contract.EventAcknowledgement
import life.league.livechat.contract.LiveChatState
import life.league.livechat.contract.LiveChatStatus
import life.league.livechat.contract.Message
import life.league.livechat.contract.ParticipantTyping
import life.league.livechat.contract.PersistentChatEvent
import life.league.livechat.contract.UserChatEvent

object LiveChatStateReducer : (LiveChatState, LiveChatActions) -> LiveChatState {

    /**
     * Sign-out drops all history and participants by returning a default state. A visibility
     * change keeps everything else but records the current time.
     */
    override fun invoke(state: LiveChatState, action: LiveChatActions) = when (action) {
        is LiveChatActions.AgentEventReceived -> state.reduceState(action)
        is LiveChatActions.UserEventSent -> state.reduceState(action)
        is LiveChatActions.VisibilityChanged -> state.copy(timestamp = LocalDateTime.now(), visibility = action.visibility)
        is LiveChatActions.UserSignedOut -> LiveChatState()
    }.also { Log.d("PersistentLiveChatState", "Action triggered: $action") }

    /**
     * Only PersistentChatEvent events join the history. Any other event returns this same state
     * unchanged.
     */
    private fun LiveChatState.getStateWithEventAdded(received: LiveChatActions.AgentEventReceived): LiveChatState =
        if (received.event is PersistentChatEvent) {
            copy(events = events + received.event)
        } else {
            this
        }

    /**
     * Every branch except ChatEnded builds on the state with the event already appended.
     */
    private fun LiveChatState.reduceState(received: LiveChatActions.AgentEventReceived): LiveChatState {
        val stateWithEventAdded = getStateWithEventAdded(received)
        // ChatEnded ignores the appended history and returns a fresh state with only the Ended
        // status set, so events, participants and chips are lost. A Message replaces the current
        // chips with its own instead of merging them.
        return when (val event = received.event) {
            is AgentChatEvent.ChatEnded -> LiveChatState(status = LiveChatStatus.Ended)
            is Message -> stateWithEventAdded.copy(chips = event.chips)

            is EventAcknowledgement,
            is AgentChatEvent.ErrorReceived,
            is ParticipantTyping,
            is AgentChatEvent.ChatReconnecting,
            is AgentChatEvent.TransferRequested -> stateWithEventAdded

            is AgentChatEvent.ChatStarted -> stateWithEventAdded.copy(
                status = LiveChatStatus.Started,
            )

            is AgentChatEvent.ParticipantJoined -> stateWithEventAdded.copy(
                participants = stateWithEventAdded.participants + event.chatParticipant,
            )

            is AgentChatEvent.ParticipantLeft -> stateWithEventAdded.copy(
                participants = stateWithEventAdded.participants - event.chatParticipant,
            )

            is AgentChatEvent.WaitingRoom -> stateWithEventAdded.copy(
                status = LiveChatStatus.WaitingRoom,
            )

            is AgentChatEvent.AgentProcessingState -> stateWithEventAdded.copy(
                isAgentProcessing = event.isProcessing
            )
        }
    }

    private fun LiveChatState.getStateWithEventAdded(sent: LiveChatActions.UserEventSent): LiveChatState =
        if (sent.event is PersistentChatEvent) {
            copy(events = events + sent.event)
        } else {
            this
        }

    private fun LiveChatState.reduceState(sent: LiveChatActions.UserEventSent): LiveChatState {
        val stateWithEventAdded = getStateWithEventAdded(sent)
        // EndChat resets to a fresh Ended state, just like the agent's ChatEnded. A user
        // acknowledgement refreshes the timestamp, while typing and messages only update the
        // history.
        return when (sent.event) {
            is UserChatEvent.EndChat -> LiveChatState(status = LiveChatStatus.Ended)
            is EventAcknowledgement -> stateWithEventAdded.copy(timestamp = LocalDateTime.now())
            is ParticipantTyping, is Message -> stateWithEventAdded
            is UserChatEvent.StartChat -> stateWithEventAdded.copy(
                status = LiveChatStatus.Started
            )
        }
    }
}
