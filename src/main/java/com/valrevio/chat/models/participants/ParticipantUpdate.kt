/*
 * Bundles a participant with the provider, the action and status applied to it, and when that
 * happened; toString nests the participant's multi-line text inside its own braced block.
 */
package com.valrevio.chat.models.participants

import com.valrevio.chat.models.ChatProvider
import com.valrevio.chat.models.enums.ParticipantAction
import com.valrevio.chat.models.enums.ParticipantStatus
import java.util.Date

class ParticipantUpdate(
    val participant: ChatParticipant,
    val provider: ChatProvider,
    val action: ParticipantAction,
    val status: ParticipantStatus,
    val timestamp: Date
) {

    /**
     * The participant's inner lines keep their single tab, so they print at the same depth as this
     * block's fields.
     */
    override fun toString(): String {
        return "ParticipantUpdate {\n" +
                "\tprovider: ${provider}\n" +
                "\tparticipant: ${participant}\n" +
                "\taction: ${action}\n" +
                "\tstatus: ${status}\n" +
                "\ttimestamp: ${timestamp}\n" +
                "}"
    }
}
