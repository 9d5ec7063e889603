/*
 * Converts ValreVio chat participants into the app's own participant model, and creates local
 * participants that carry only a name and a generated id.
 */
package live.league.livechat.valrevio.mapper

import com.valrevio.chat.models.messages.common.content.Image
import com.valrevio.chat.models.participants.ChatParticipant as ValreVioChatParticipant

import life.league.livechat.contract.ChatParticipant

class ChatParticipantMapperImpl(
    private val uniqueIdProvider: UniqueIdProvider,
) : ChatParticipantMapper {

    /**
     * Yields null when the image has no url.
     */
    private fun Image.extractIconUrl(): String? = url?.value

    /**
     * Each call asks the provider for a new id, so two calls with the same name give participants
     * with different ids.
     */
    override fun getDefaultLiveChatParticipant(
        name: String
    ): ChatParticipant = ChatParticipant(
        id = uniqueIdProvider.getUniqueId(),
        name = name,
    )

    /**
     * Keeps the ValreVio id unchanged so the mapped participant can be matched back.
     */
    override fun mapToLiveChatParticipant(
        valrevioChatParticipant: ValreVioChatParticipant
    ): ChatParticipant = ChatParticipant(
        id = valrevioChatParticipant.id,
        name = valrevioChatParticipant.displayName,
        avatarUrl = valrevioChatParticipant.icon.extractIconUrl()
    )
}
