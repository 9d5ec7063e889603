/*
 * Exercises the chat SDK end to end against a stub chat server started before each test. The
 * server's URL is published through the valrevio.api.url system property. Calls return
 * CompletableFutures, while status changes and new messages arrive on Rx streams, which the tests
 * subscribe to with TestObserver before acting. The main test runs the app's order of calls, then
 * reads sessions and the transcript. The other tests show that out-of-order calls, an empty token,
 * an unavailable provider, or text over 1000 characters each fail with a ChatErrorCode and leave
 * no chat or line on the server.
 */
package com.valrevio.chat

import com.valrevio.chat.models.ChatError
import com.valrevio.chat.models.StatusChange
import com.valrevio.chat.models.enums.ChatErrorCode
import com.valrevio.chat.models.enums.ChatState
import com.valrevio.chat.models.enums.ConnectionState
import com.valrevio.chat.models.enums.Environment
import com.valrevio.chat.models.enums.MessageAcknowledgementStatus
import com.valrevio.chat.models.messages.common.MessageText
import io.reactivex.rxjava3.observers.TestObserver
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.chatservers.ValreVioChatServer

@RunWith(RobolectricTestRunner::class)
class ValreVioChatTest {
    private lateinit var server: ValreVioChatServer

    @Before
    fun startServer() {
        server = ValreVioChatServer().start()
        // The stub's address is published before each test builds its chat and cleared in
        // stopServer, so it never outlives this server.
        System.setProperty("valrevio.api.url", server.apiUrl)
    }

    @After
    fun stopServer() {
        System.clearProperty("valrevio.api.url")
        server.stop()
    }

    @Test
    fun startSendReadAndEndAChat() {
        val chat = ValreVioChat(ChatConfig(Environment.PROD))
        // Subscribing before any call means no message or status from the start onward is missed.
        val replies = chat.getOnNewMessage().test()
        val statuses = chat.getOnStatusChange().test()

        // The app's order: the first provider, its availability, then the chat.
        val provider = chat.getProviders("visitor-token").get(10, TimeUnit.SECONDS).first()
        chat.getAvailability("visitor-token", provider.providerId).get(10, TimeUnit.SECONDS)
        chat.startChat("visitor-token", provider.providerId).get(10, TimeUnit.SECONDS)
        awaitActive(statuses)
        val sent = chat.sendMessage("visitor-token", "Where is my claim?").get(10, TimeUnit.SECONDS)
        // The stub answers the member's message; the test waits for that first reply before
        // closing.
        replies.awaitCount(1)
        chat.closeChat("visitor-token").get(10, TimeUnit.SECONDS)
        awaitStatus(statuses, ConnectionState.Disconnected, ChatState.Complete)

        assertEquals(MessageAcknowledgementStatus.Delivered, sent.status)
        // The stub's reply numbers the message and echoes its text.
        assertEquals(
            "Agent here. Message 1 received: Where is my claim?",
            (replies.values().single().messages.single() as MessageText).text,
        )
        val last = snapshot(statuses).last()
        assertEquals(ConnectionState.Disconnected, last.connection)
        assertEquals(ChatState.Complete, last.chat.state)
        val session = chat.getSessions("visitor-token").get(10, TimeUnit.SECONDS).single()
        val transcript = chat.getTranscript("visitor-token", session.sessionId).get(10, TimeUnit.SECONDS)
        // The transcript holds the member's message and the agent's reply.
        assertEquals(2, transcript.messages.size)
    }

    @Test
    fun callsOutOfStateFailWithoutReachingTheServer() {
        val chat = ValreVioChat(ChatConfig(Environment.PROD))

        // Before availability is fetched, startChat fails as not ready; with no active chat,
        // sending and closing fail as an invalid status.
        assertEquals(ChatErrorCode.Chat_Status_Not_Ready, errorOf(chat.startChat("visitor-token", "live-agent")))
        assertEquals(ChatErrorCode.Invalid_Chat_Status, errorOf(chat.sendMessage("visitor-token", "Hi")))
        assertEquals(ChatErrorCode.Invalid_Chat_Status, errorOf(chat.closeChat("visitor-token")))
        // An empty visitor token fails getProviders with Method_Error.
        assertEquals(ChatErrorCode.Method_Error, errorOf(chat.getProviders("")))
        // The stub never created a chat, so each of these failures came from the SDK itself.
        assertEquals(0, server.chats.size)
    }

    @Test
    fun providerThatTurnsUnavailableEndsTheStartAsUnavailable() {
        val chat = ValreVioChat(ChatConfig(Environment.PROD))
        val statuses = chat.getOnStatusChange().test()
        chat.getAvailability("visitor-token", "live-agent").get(10, TimeUnit.SECONDS)
        // Availability was read while the provider was up; turning it off on the stub afterwards
        // makes the start fail.
        server.providers.single().available = false

        assertEquals(ChatErrorCode.Provider_Unavailable, errorOf(chat.startChat("visitor-token", "live-agent")))
        // The failed start also emits a status whose chat state is Unavailable.
        assertEquals(ChatState.Unavailable, snapshot(statuses).last().chat.state)
        assertEquals(0, server.chats.size)
    }

    @Test
    fun textLongerThanTheGatewayLimitIsRefusedAndNotKept() {
        val chat = ValreVioChat(ChatConfig(Environment.PROD))
        val statuses = chat.getOnStatusChange().test()
        chat.getAvailability("visitor-token", "live-agent").get(10, TimeUnit.SECONDS)
        chat.startChat("visitor-token", "live-agent").get(10, TimeUnit.SECONDS)
        awaitActive(statuses)

        // 1001 characters is one past the limit: the message is refused, and the stub's chat keeps
        // no line.
        assertEquals(ChatErrorCode.Message_Send_Max_Limit, errorOf(chat.sendMessage("visitor-token", "x".repeat(1001))))
        assertEquals(0, server.chats.values.single().lines.size)
        // Exactly 1000 characters is accepted and delivered.
        assertEquals(MessageAcknowledgementStatus.Delivered, chat.sendMessage("visitor-token", "x".repeat(1000)).get(10, TimeUnit.SECONDS).status)
    }

    /** The start future settles just before the Connected status is emitted; sends wait for it. */
    private fun awaitActive(statuses: TestObserver<StatusChange>) =
        awaitStatus(statuses, ConnectionState.Connected, ChatState.Active)

    /**
     * Futures settle just before their status change is emitted, so the SDK's thread may still be
     * adding values: read them by index up to the published count instead of iterating the list.
     */
    private fun awaitStatus(statuses: TestObserver<StatusChange>, connection: ConnectionState, state: ChatState) {
        // Polls every 20 ms for up to 10 seconds and fails with the wanted connection and state in
        // the message.
        val deadline = System.currentTimeMillis() + 10_000
        while (snapshot(statuses).none { it.connection == connection && it.chat.state == state }) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("no $connection/$state status")
            Thread.sleep(20)
        }
    }

    private fun <T : Any> snapshot(observer: TestObserver<T>): List<T> =
        observer.values().let { values -> List(values.size) { values[it] } }

    /**
     * A future that completes counts as a failure of the test; one that fails must carry a
     * ChatError, whose code is returned.
     */
    private fun errorOf(future: CompletableFuture<*>): ChatErrorCode = try {
        future.get(10, TimeUnit.SECONDS)
        throw AssertionError("the call succeeded")
    } catch (e: ExecutionException) {
        (e.cause as ChatError).code
    }
}
