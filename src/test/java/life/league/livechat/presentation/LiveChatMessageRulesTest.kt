/*
 * Checks the live chat screen's input rules through the state reducers. `SetConfigs` sets a
 * maximum message size of 10. A message over that size cannot be sent and shows the max-character
 * notice, while its text is still kept. When user interactions are switched off, sending is
 * blocked until they are switched back on.
 */
package life.league.livechat.presentation

import life.league.livechat.domain.model.LiveChatConfigs
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.store.LiveChatAction
import life.league.livechat.presentation.livechat.store.reducer.getStateForLiveChatScreenEvent
import life.league.livechat.presentation.livechat.store.reducer.getStateForMessageHandle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The live chat's input rules: the configs' maximum message size limits what can be sent, and an
 * agent still processing holds sending back until it is done.
 */
class LiveChatMessageRulesTest {

    /**
     * A maximum size of 10 and the chat-started timestamp make the send button show.
     */
    private val configured = LiveChatState().getStateForLiveChatScreenEvent(LiveChatAction.SetConfigs(LiveChatConfigs(null, 10)))
        .getStateForLiveChatScreenEvent(LiveChatAction.ShowTimeStampStartedChat("10:00"))

    @Test
    fun aMessageOverTheConfiguredSizeCannotBeSentAndSaysWhy() {
        assertTrue(configured.showSendButtonComponent)
        // Empty text cannot be sent.
        assertFalse(configured.getStateForMessageHandle(LiveChatAction.OnTextUpdate("")).canSendMessage)
        // Exactly 10 characters is within the limit.
        val within = configured.getStateForMessageHandle(LiveChatAction.OnTextUpdate("0123456789"))
        assertTrue(within.canSendMessage)
        assertFalse(within.showMaxCharacterMessage)

        // Eleven characters is one over. The text is kept, but sending is off and the notice
        // shows.
        val over = within.getStateForMessageHandle(LiveChatAction.OnTextUpdate("0123456789!"))
        assertFalse(over.canSendMessage)
        assertTrue(over.showMaxCharacterMessage)
        assertEquals("0123456789!", over.message)
    }

    @Test
    fun sendingWaitsWhileTheAgentIsProcessing() {
        val typed = configured.getStateForMessageHandle(LiveChatAction.OnTextUpdate("Hello"))
        // `false` turns user interactions off, which blocks sending even with valid text.
        val processing = typed.getStateForMessageHandle(LiveChatAction.UserInteractionsStateChanged(false))
        assertFalse(processing.canSendMessage)
        // New text does not lift the block.
        assertFalse(processing.getStateForMessageHandle(LiveChatAction.OnTextUpdate("Hello!")).canSendMessage)
        assertTrue(processing.getStateForMessageHandle(LiveChatAction.UserInteractionsStateChanged(true)).canSendMessage)
    }
}
