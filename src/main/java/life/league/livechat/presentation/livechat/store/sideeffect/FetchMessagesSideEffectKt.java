/*
 * Turns one incoming agent chat event into a message written to the messages provider, an action
 * sent through the callback, or both. A waiting-room event writes a message under the fixed
 * waiting-room id and then dispatches OnWaitingRoom. Join and leave events write a message
 * carrying the participant's name, and a join also removes the waiting room. Typing events only
 * dispatch OnParticipantTyping. Any other event type matches no branch and has no effect.
 */
package life.league.livechat.presentation.livechat.store.sideeffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.livechat.contract.AgentChatEvent;
import life.league.livechat.contract.ParticipantTyping;
import life.league.livechat.domain.mapper.MessageUiModelMapperKt;
import life.league.livechat.presentation.livechat.model.AgentChatEventUI;
import life.league.livechat.presentation.livechat.model.MessageState;
import life.league.livechat.presentation.livechat.model.MessageUIModel;
import life.league.livechat.presentation.livechat.model.WaitingRoomUI;
import life.league.livechat.presentation.livechat.store.LiveChatAction;
import life.league.livechat.presentation.livechat.store.LiveChatMessagesProvider;

public final class FetchMessagesSideEffectKt {
    /**
     * The callback is the action dispatcher and the provider is the message sink. Nothing is
     * returned, and the two are touched only by the branch matching the event's runtime type.
     */
    static final void participantInteractions(AgentChatEvent agentChatEvent, Function1<? super LiveChatAction, Unit> function1, LiveChatMessagesProvider liveChatMessagesProvider) {
        if (agentChatEvent instanceof AgentChatEvent.WaitingRoom) {
            AgentChatEvent.WaitingRoom waitingRoom = (AgentChatEvent.WaitingRoom) agentChatEvent;
            // The same constant is used as both the message id and the WaitingRoomUI id, so
            // repeated waiting-room events always target one key. The title and description come
            // from the event, and the text and timestamp are empty.
            MessageUIModel waitingRoomMessage = new MessageUIModel(EventIds.waitingRoomSent, "", null, null, AgentChatEventUI.OnWaitingRoom.INSTANCE, null, "", null, null, new WaitingRoomUI(EventIds.waitingRoomSent, waitingRoom.getTitle(), waitingRoom.getDescription()), MessageState.None.INSTANCE);
            liveChatMessagesProvider.updateMessage(waitingRoomMessage);
            // The message is written before the action is dispatched, so handlers of OnWaitingRoom
            // can already find it in the provider.
            function1.invoke(LiveChatAction.OnWaitingRoom.INSTANCE);
        } else if (agentChatEvent instanceof AgentChatEvent.ParticipantJoined) {
            AgentChatEvent.ParticipantJoined joined = (AgentChatEvent.ParticipantJoined) agentChatEvent;
            String eventId = joined.getEventId();
            if (eventId == null) {
                // A null event id becomes "", so every join without an id shares the same empty
                // key.
                eventId = "";
            }
            // The participant's name is carried in the text slot, and the OnParticipantJoined
            // marker is what distinguishes this entry from a chat message.
            MessageUIModel messageUIModel = new MessageUIModel(eventId, joined.getChatParticipant().getName(), null, null, AgentChatEventUI.OnParticipantJoined.INSTANCE, null, "", null, null, null, MessageState.None.INSTANCE);
            liveChatMessagesProvider.updateMessage(messageUIModel);
            // The waiting room is removed only after the joined entry is written.
            liveChatMessagesProvider.removeWaitingRoom();
        } else if (agentChatEvent instanceof AgentChatEvent.ParticipantLeft) {
            AgentChatEvent.ParticipantLeft left = (AgentChatEvent.ParticipantLeft) agentChatEvent;
            String eventId2 = left.getEventId();
            if (eventId2 == null) {
                eventId2 = "";
            }
            MessageUIModel messageUIModel2 = new MessageUIModel(eventId2, left.getChatParticipant().getName(), null, null, AgentChatEventUI.OnParticipantLeft.INSTANCE, null, "", null, null, null, MessageState.None.INSTANCE);
            liveChatMessagesProvider.updateMessage(messageUIModel2);
        } else if (agentChatEvent instanceof ParticipantTyping) {
            ParticipantTyping typing = (ParticipantTyping) agentChatEvent;
            // Typing writes nothing to the provider; the participant is mapped to a UI model and
            // sent with the current typing flag.
            function1.invoke(new LiveChatAction.OnParticipantTyping(MessageUiModelMapperKt.toChatParticipantUI(typing.getParticipant(), false), typing.isTyping()));
        }
    }
}
