/*
 * Carries one chat message's display data and can be written to a Parcel; only eventId, message
 * and timestamp are required, the rest default to null or None.
 */
package life.league.livechat.presentation.livechat.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so each property type
 * must itself be parcelable.
 */
@Parcelize
data class MessageUIModel(
    val eventId: String,
    val message: String,
    val messageRichText: String? = null,
    val sender: ChatParticipantUIModel? = null,
    val chatEventUI: AgentChatEventUI = AgentChatEventUI.None,
    val chips: List<ChipUIModel>? = null,
    val timestamp: String,
    val card: CardUI? = null,
    val cardList: List<CardUI>? = null,
    val waitingRoom: WaitingRoomUI? = null,
    val messageState: MessageState = MessageState.None,
) : Parcelable
