/*
 * Checks how `LiveChatClientOrchestratorImpl` routes user events between a default client and a
 * handoff-capable one. A `StartChat` without a provider goes to the default client; with the
 * "agent" provider it goes to the handoff client. A handoff event from that client makes the
 * orchestrator end the chat there and start it again on the default client. Agent events reach
 * collectors through `currentLiveChatClient` until a `ChatEnded`. Collectors run in `scope`, so
 * the tests poll with `waitFor` instead of asserting at once.
 */
package life.league.livechat.orchestrator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import life.league.livechat.contract.AgentChatEvent
import life.league.livechat.contract.ChatEndedReason
import life.league.livechat.contract.HandoffCapableLiveChatClient
import life.league.livechat.contract.HandoffEvent
import life.league.livechat.contract.LiveChatClient
import life.league.livechat.contract.UserChatEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class LiveChatClientOrchestratorImplTest {

    /**
     * Open so the handoff client reuses its recording and agent flow.
     */
    private open class RecordingClient : LiveChatClient {
        val received = CopyOnWriteArrayList<UserChatEvent>()
        /**
         * The extra buffer lets `tryEmit` from the test thread succeed while a collector is still
         * handling an earlier event.
         */
        val agentEvents = MutableSharedFlow<AgentChatEvent>(extraBufferCapacity = 16)
        override val agentChatEvents: SharedFlow<AgentChatEvent> = agentEvents
        override fun handleUserChatEvents(event: UserChatEvent) {
            received.add(event)
        }
    }

    private class RecordingHandoffClient : RecordingClient(), HandoffCapableLiveChatClient {
        val handoffs = MutableSharedFlow<HandoffEvent>(extraBufferCapacity = 16)
        override val handoffEvents: SharedFlow<HandoffEvent> = handoffs
    }

    /**
     * Unconfined runs each launched collector on the calling thread until it first suspends.
     * `SupervisorJob` keeps one failing collector from cancelling the rest; `tearDown` cancels
     * them all.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    private val defaultClient = RecordingClient()
    private val aiClient = RecordingHandoffClient()
    private val orchestrator = LiveChatClientOrchestratorImpl(defaultClient, aiClient, scope)
    /**
     * A getter, so each use reads the client the orchestrator exposes at that moment.
     */
    private val client get() = orchestrator.currentLiveChatClient

    @After
    fun tearDown() = scope.cancel()

    /**
     * Polls every 10 ms and throws an `AssertionError` naming `what` after 5 s.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    @Test
    fun startWithoutProviderGoesToDefaultClientAndForwardsItsEvents() {
        client.handleUserChatEvents(UserChatEvent.StartChat(config = mapOf("topic" to "claims")))

        assertEquals(listOf(UserChatEvent.StartChat(config = mapOf("topic" to "claims"))), defaultClient.received)
        assertTrue(aiClient.received.isEmpty())

        val seen = CopyOnWriteArrayList<AgentChatEvent>()
        scope.launchCollect(client.agentChatEvents, seen)
        defaultClient.agentEvents.tryEmit(AgentChatEvent.ChatStarted("started"))
        waitFor("ChatStarted") { seen.contains(AgentChatEvent.ChatStarted("started")) }
    }

    @Test
    fun agentProviderStartsOnHandoffClientThenHandoffRestartsOnDefaultWithMergedConfig() {
        // The "agent" provider sends the start to the handoff-capable client.
        client.handleUserChatEvents(
            UserChatEvent.StartChat(config = mapOf("DEFAULT_PROVIDER" to "agent", "topic" to "care"))
        )
        assertTrue(aiClient.received.single() is UserChatEvent.StartChat)
        assertTrue(defaultClient.received.isEmpty())

        // The handoff's metadata carries the extra entry for the restart.
        aiClient.handoffs.tryEmit(HandoffEvent("h1", metadata = mapOf("queue" to "nurses")))

        waitFor("restart on the default client") { defaultClient.received.isNotEmpty() }
        assertTrue(aiClient.received.last() is UserChatEvent.EndChat)
        val restart = defaultClient.received.single() as UserChatEvent.StartChat
        // The restart keeps the original config entries and adds the handoff's metadata.
        assertEquals(
            mapOf("DEFAULT_PROVIDER" to "agent", "topic" to "care", "queue" to "nurses"),
            restart.config
        )
    }

    @Test
    fun chatEndedStopsForwardingAndClearsTheReplay() {
        client.handleUserChatEvents(UserChatEvent.StartChat())
        val seen = CopyOnWriteArrayList<AgentChatEvent>()
        scope.launchCollect(client.agentChatEvents, seen)

        val ended = AgentChatEvent.ChatEnded("e1", ChatEndedReason.AgentDisconnected)
        defaultClient.agentEvents.tryEmit(ended)
        waitFor("ChatEnded") { seen.contains(ended) }

        // Emitted after the end; the 100 ms pause gives it time to arrive if it were still
        // forwarded.
        defaultClient.agentEvents.tryEmit(AgentChatEvent.ChatStarted("late"))
        Thread.sleep(100)
        assertEquals(listOf<AgentChatEvent>(ended), seen.toList())
        // An empty replay cache means a new collector would not receive the ended chat's events.
        assertTrue(client.agentChatEvents.replayCache.isEmpty())
    }

    private fun CoroutineScope.launchCollect(flow: SharedFlow<AgentChatEvent>, into: MutableList<AgentChatEvent>) {
        launch { flow.collect { into.add(it) } }
    }
}
