/*
 * Converts button content to and from a JSON string with Jackson, so it can be carried as string
 * metadata.
 */
package live.league.livechat.valrevio.util

import com.valrevio.chat.models.messages.common.content.ButtonContent
import com.fasterxml.jackson.databind.ObjectMapper

object ButtonContentFactory {

    /**
     * Builds a new ObjectMapper on each call; malformed JSON makes Jackson throw.
     */
    fun getButtonContentFromString(metadata: String): ButtonContent {
        return ObjectMapper().readValue(metadata, ButtonContent::class.java)
    }

    fun getMetadataAsString(buttonContents: ButtonContent): String {
        return ObjectMapper().writeValueAsString(buttonContents)
    }
}
