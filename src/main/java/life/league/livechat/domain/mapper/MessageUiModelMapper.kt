/*
 * Converts chat contract objects into the UI models the live chat screen shows. Message.map is the
 * entry point: it replaces a missing event id or text with an empty string, formats the timestamp
 * through the given TimeFormatter, and hands the sender, chips, single card and card list to the
 * helper mappers below. It picks the participant type by comparing the sender id with the current
 * user id.
 */
package life.league.livechat.domain.mapper

import life.league.livechat.contract.Card
import life.league.livechat.contract.ChatParticipant
import life.league.livechat.contract.Chip
import life.league.livechat.contract.Message
import life.league.livechat.presentation.livechat.model.AgentChatEventUI
import life.league.livechat.presentation.livechat.model.ButtonUI
import life.league.livechat.presentation.livechat.model.CardUI
import life.league.livechat.presentation.livechat.model.ChatParticipantUIModel
import life.league.livechat.presentation.livechat.model.ChipUIModel
import life.league.livechat.presentation.livechat.model.MessageUIModel
import life.league.livechat.presentation.livechat.model.ParticipantType
import life.league.livechat.presentation.util.TimeFormatter

@JvmOverloads
fun Message.map(
    timeFormatter: TimeFormatter,
    currentUserId: String? = null
): MessageUIModel {
    return MessageUIModel(
        eventId = this.eventId.orEmpty(),
        message = this.message.orEmpty(),
        messageRichText = this.messageRichText,
        // The sender is the user when its id matches the current user's id
        sender = this.sender.toChatParticipantUI(isUser = this.sender.id == currentUserId),
        chatEventUI = AgentChatEventUI.OnNewMessage,
        chips = this.chips?.map { it.toUIModel() },
        timestamp = timeFormatter.getFormattedTime(this.timestamp),
        card = this.card?.toCardUI(),
        cardList = this.cardList?.map { it.toCardUI() },
    )
}

private fun Card.toCardUI() =
    CardUI(
        title = this.title,
        subtitle = this.subtitle,
        bodyText = this.bodyText,
        imageUrl = this.imageUrl,
        buttons = this.buttons?.map { ButtonUI(deeplink = it.value, label = it.label) },
    )

fun ChatParticipant.toChatParticipantUI(isUser: Boolean = false) =
    ChatParticipantUIModel(
        name = this.name,
        participantType = if (isUser) ParticipantType.USER else ParticipantType.AGENT,
        icon = this.avatarUrl,
    )

fun Chip.toUIModel() =
    ChipUIModel(
        label = this.label,
        metadata = this.metadata,
        link = this.link?.value?.let { ButtonUI(deeplink = it, label = this.link?.label) }
    )
