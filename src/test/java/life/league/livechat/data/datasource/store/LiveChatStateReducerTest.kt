/*
 * Folds chat actions through `LiveChatStateReducer` and checks what the resulting state keeps. The
 * state keeps persistent events, current participants, the last message's chips and status. Ending
 * a chat and signing out each reset the state. `getUnreadMessagesCount` counts only messages newer
 * than the last read date.
 */
package life.league.livechat.data.datasource.store

import life.league.livechat.contract.AgentChatEvent
import life.league.livechat.contract.ChatEndedReason
import life.league.livechat.contract.ChatParticipant
import life.league.livechat.contract.Chip
import life.league.livechat.contract.LiveChatState
import life.league.livechat.contract.LiveChatStatus
import life.league.livechat.contract.Message
import life.league.livechat.contract.ParticipantTyping
import life.league.livechat.contract.UserChatEvent
import life.league.livechat.contract.VisibilityStatus
import life.league.livechat.domain.model.isChatActive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class LiveChatStateReducerTest {

    private val agent = ChatParticipant("agent-1", "Sam")
    private val member = ChatParticipant("member-1", "Ann Lee")

    /**
     * Starts from a default `LiveChatState` and applies the actions in order, each on the previous
     * result.
     */
    private fun reduce(vararg actions: LiveChatActions) =
        actions.fold(LiveChatState()) { state, action -> LiveChatStateReducer(state, action) }

    @Test
    fun aConversationKeepsPersistentEventsParticipantsAndTheLastMessagesChips() {
        val chips = listOf(Chip("Claims", emptyMap()))
        val hello = Message(eventId = "m1", sender = agent, message = "Hello", chips = chips)
        val state = reduce(
            LiveChatActions.UserEventSent(UserChatEvent.StartChat()),
            LiveChatActions.AgentEventReceived(AgentChatEvent.ChatStarted("s1")),
            LiveChatActions.AgentEventReceived(AgentChatEvent.ParticipantJoined("p1", agent)),
            LiveChatActions.AgentEventReceived(ParticipantTyping(agent, true)),
            LiveChatActions.AgentEventReceived(hello),
        )

        assertEquals(LiveChatStatus.Started, state.status)
        assertTrue(state.isChatActive())
        assertEquals(setOf(agent), state.participants)
        // Leaving removes the agent by participant value even though the event id differs from the
        // join.
        assertEquals(emptySet<ChatParticipant>(), LiveChatStateReducer(state, LiveChatActions.AgentEventReceived(AgentChatEvent.ParticipantLeft("p2", agent))).participants)
        assertEquals(chips, state.chips)
        // Typing is not kept; the start request is not a persistent event either.
        assertEquals(
            listOf(AgentChatEvent.ChatStarted("s1"), AgentChatEvent.ParticipantJoined("p1", agent), hello),
            state.events
        )
        // The events hold one message, the agent's greeting, and that one message counts as
        // unread.
        assertEquals(1, state.getUnreadMessagesCount())
    }

    @Test
    fun endingOrSigningOutResetsTheSession() {
        val started = reduce(
            LiveChatActions.AgentEventReceived(AgentChatEvent.ChatStarted("s1")),
            LiveChatActions.UserEventSent(Message(eventId = "m1", sender = member, message = "Hi")),
            LiveChatActions.VisibilityChanged(VisibilityStatus.Expanded),
        )
        assertEquals(VisibilityStatus.Expanded, started.visibility)

        val endedByAgent = LiveChatStateReducer(
            started, LiveChatActions.AgentEventReceived(AgentChatEvent.ChatEnded("e1", ChatEndedReason.AgentDisconnected))
        )
        // An agent-side end keeps only the `Ended` status. Events, participants and visibility go
        // back to their defaults.
        assertEquals(LiveChatState(status = LiveChatStatus.Ended), endedByAgent)
        assertFalse(endedByAgent.isChatActive())

        assertEquals(
            LiveChatState(status = LiveChatStatus.Ended),
            LiveChatStateReducer(started, LiveChatActions.UserEventSent(UserChatEvent.EndChat()))
        )
        // Signing out resets everything, status included.
        assertEquals(LiveChatState(), LiveChatStateReducer(started, LiveChatActions.UserSignedOut))
    }

    @Test
    fun unreadCountOnlyCountsMessagesAfterTheLastRead() {
        // Read at 12:00. The old message at 11:55 is before it and the new one at 12:05 after it.
        val read = LocalDateTime.of(2026, 1, 1, 12, 0)
        val state = LiveChatState(
            events = listOf(
                Message(sender = agent, message = "old", timestamp = read.minusMinutes(5)),
                AgentChatEvent.ChatStarted("s1"),
                Message(sender = agent, message = "new", timestamp = read.plusMinutes(5)),
            ),
            lastReadMessageDate = read
        )
        // `ChatStarted` is not a message, so only the 12:05 message counts.
        assertEquals(1, state.getUnreadMessagesCount())
    }
}
