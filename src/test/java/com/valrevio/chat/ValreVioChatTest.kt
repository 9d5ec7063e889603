package com.valrevio.chat

import com.valrevio.chat.models.enums.ChatState
import com.valrevio.chat.models.enums.ConnectionState
import com.valrevio.chat.models.enums.Environment
import com.valrevio.chat.models.enums.MessageAcknowledgementStatus
import com.valrevio.chat.models.messages.common.MessageText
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
        val replies = chat.getOnNewMessage().test()
        val statuses = chat.getOnStatusChange().test()

        // The app's order: the first provider, its availability, then the chat.
        val provider = chat.getProviders("visitor-token").get(10, TimeUnit.SECONDS).first()
        chat.getAvailability("visitor-token", provider.providerId).get(10, TimeUnit.SECONDS)
        chat.startChat("visitor-token", provider.providerId).get(10, TimeUnit.SECONDS)
        val sent = chat.sendMessage("visitor-token", "Where is my claim?").get(10, TimeUnit.SECONDS)
        replies.awaitCount(1)
        chat.closeChat("visitor-token").get(10, TimeUnit.SECONDS)

        assertEquals(MessageAcknowledgementStatus.Delivered, sent.status)
        assertEquals(
            "Agent here. Message 1 received: Where is my claim?",
            (replies.values().single().messages.single() as MessageText).text,
        )
        val last = statuses.values().last()
        assertEquals(ConnectionState.Disconnected, last.connection)
        assertEquals(ChatState.Complete, last.chat.state)
        val session = chat.getSessions("visitor-token").get(10, TimeUnit.SECONDS).single()
        val transcript = chat.getTranscript("visitor-token", session.sessionId).get(10, TimeUnit.SECONDS)
        assertEquals(2, transcript.messages.size)
    }
}
