/*
 * Runs ValreVioLiveChatClient against a local ValreVioChatServer and records every AgentChatEvent
 * the client emits. The server's address reaches the client through the valrevio.api.url system
 * property, set before each test. Each test builds a client with a fixed token result, sends
 * UserChatEvents, and polls the recorded events with await until a matching one arrives. The
 * server's chats and providers are changed directly to set up the unavailable cases and read
 * directly to check what reached it.
 */
package live.league.livechat.valrevio

import com.valrevio.chat.ChatConfig
import com.valrevio.chat.ValreVioChat
import com.valrevio.chat.models.enums.Environment
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import life.league.core.util.StringProvider
import life.league.livechat.contract.AgentChatEvent
import life.league.livechat.contract.ChatEndedReason
import life.league.livechat.contract.ChatParticipant
import life.league.livechat.contract.ErrorType
import life.league.livechat.contract.EventAcknowledgement
import life.league.livechat.contract.Message
import life.league.livechat.contract.UserChatEvent
import life.league.ssoutil.token.TokenRefreshResult
import live.league.livechat.valrevio.mapper.ChatParticipantMapperImpl
import live.league.livechat.valrevio.mapper.RandomUniqueIdProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.chatservers.ValreVioChatServer

@RunWith(RobolectricTestRunner::class)
class ValreVioLiveChatClientTest {
    private lateinit var server: ValreVioChatServer
    /**
     * With SupervisorJob, a failing child does not cancel the scope's other coroutines. The
     * client, its listener and the event collector all share this scope, and stopServer cancels it
     * before the server stops.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * The collector on the IO dispatcher writes this list while the test thread reads it;
     * CopyOnWriteArrayList lets await iterate while new events arrive.
     */
    private val events = CopyOnWriteArrayList<AgentChatEvent>()

    @Before
    fun startServer() {
        server = ValreVioChatServer().start()
        // Set before any client is built; stopServer clears it after cancelling the scope.
        System.setProperty("valrevio.api.url", server.apiUrl)
    }

    @After
    fun stopServer() {
        scope.cancel()
        System.clearProperty("valrevio.api.url")
        server.stop()
    }

    /**
     * The token lambda returns the same result every time it is asked, so each test fixes success
     * or failure up front.
     */
    private fun client(token: TokenRefreshResult): ValreVioLiveChatClient {
        val strings = StringProvider(RuntimeEnvironment.getApplication().resources)
        val client = ValreVioLiveChatClient(
            scope,
            ValreVioChat(ChatConfig(Environment.PROD)),
            { token },
            ValreVioChatListener(strings, scope, ChatParticipantMapperImpl(RandomUniqueIdProvider())),
            strings
        )
        // UNDISPATCHED runs the collector on the calling thread up to its first suspension, so
        // collection has begun before the test sends its first event.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { client.agentChatEvents.collect { events += it } }
        return client
    }

    @Test
    fun startSendReadAndEndAChat() {
        val client = client(TokenRefreshResult.Success("visitor-token"))

        client.handleUserChatEvents(UserChatEvent.StartChat())
        // Each step waits for a matching recorded event instead of sleeping a fixed time. await
        // returns the first match and removes nothing.
        await { it is AgentChatEvent.ChatStarted }
        val sent = Message(sender = ChatParticipant("me", "Me"), message = "Where is my claim?")
        client.handleUserChatEvents(sent)
        val reply = await { it is Message } as Message
        // The acknowledgement carries the sent message's eventId. Because await scans the whole
        // list, it passes whether the acknowledgement arrived before or after the reply.
        await { it == EventAcknowledgement(sent.eventId!!) }
        client.handleUserChatEvents(UserChatEvent.EndChat())
        val ended = await { it is AgentChatEvent.ChatEnded } as AgentChatEvent.ChatEnded

        // The server's reply numbers the messages of the chat, echoes their text, and is sent as
        // Live Agent.
        assertEquals("Agent here. Message 1 received: Where is my claim?", reply.message)
        assertEquals("Live Agent", reply.sender.name)
        assertEquals(ChatEndedReason.UserDisconnected, ended.reason)
        // Exactly one chat is kept on the server, and its lines come from the visitor and then the
        // agent.
        assertEquals(listOf("visitor", "agent"), server.chats.values.single().lines.map { it.from })
    }

    @Test
    fun unavailableProviderOrRefusedTokenEndsTheChatAsUnavailable() {
        // single() requires exactly one provider; marking it unavailable makes StartChat end the
        // chat instead of starting it.
        server.providers.single().available = false
        client(TokenRefreshResult.Success("visitor-token")).handleUserChatEvents(UserChatEvent.StartChat())
        val ended = await { it is AgentChatEvent.ChatEnded } as AgentChatEvent.ChatEnded
        assertEquals(
            ChatEndedReason.ChatUnavailable("Chat is unavailable", "Please try again later."),
            ended.reason
        )

        // Cleared so the next await sees only events from the second client. The first client
        // stays alive on the same scope.
        events.clear()
        // A refused token produces an error event rather than a ChatEnded. No chat reaches the
        // server in either case, which the size check below covers.
        client(TokenRefreshResult.Failure(null)).handleUserChatEvents(UserChatEvent.StartChat())
        val error = await { it is AgentChatEvent.ErrorReceived } as AgentChatEvent.ErrorReceived
        assertEquals(ErrorType.Default("Authorization failed"), error.errorType)
        assertEquals(0, server.chats.size)
    }

    @Test
    fun anEmptyProviderListEndsTheChatAsUnavailable() {
        // The provider lookup answers, with no provider in it.
        server.providers.clear()
        client(TokenRefreshResult.Success("visitor-token")).handleUserChatEvents(UserChatEvent.StartChat())
        val ended = await { it is AgentChatEvent.ChatEnded } as AgentChatEvent.ChatEnded
        assertEquals(
            ChatEndedReason.ChatUnavailable("Chat is unavailable", "Please try again later."),
            ended.reason
        )
        assertEquals(0, server.chats.size)
    }

    /**
     * Polls every 20 ms for up to 10 seconds. On timeout it throws an AssertionError listing every
     * event seen, which fails the test.
     */
    private fun await(match: (AgentChatEvent) -> Boolean): AgentChatEvent {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            events.firstOrNull(match)?.let { return it }
            if (System.currentTimeMillis() > deadline) throw AssertionError("no such event in $events")
            Thread.sleep(20)
        }
    }
}
