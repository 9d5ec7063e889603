/*
 * Renders one chat list item. LoadMessages first checks the item's agent chat event. Participant
 * joined, participant left, transfer-requested and waiting-room events each become an announcement
 * followed by a spacer. Any other item goes to ShowMessage, which splits on sender type. Agent
 * items go to ShowReceiverMessage, which can draw a text bubble and a card carousel. Everything
 * else is drawn as the user's own bubble with a retry hook. Callbacks are passed down unchanged
 * through each layer.
 */
package life.league.livechat.presentation.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import theme.actionPrimaryColor
import textcolors.textReversedColor
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.R
import life.league.livechat.configuration.LiveChatDrawables
import life.league.livechat.navigation.CarouselNavigation
import life.league.livechat.presentation.livechat.model.AgentChatEventUI
import life.league.livechat.presentation.livechat.model.CardList
import life.league.livechat.presentation.livechat.model.CardUI
import life.league.livechat.presentation.livechat.model.MessageState
import life.league.livechat.presentation.livechat.model.MessageUIModel
import life.league.livechat.presentation.livechat.model.ParticipantType

@Composable
fun LoadMessages(
    itemValue: MessageUIModel,
    liveChatDrawables: LiveChatDrawables,
    onMessageClick: ((String) -> Unit)? = null,
    onCardClick: ((String) -> Unit)? = null,
    onMessageStateChange: ((MessageState, String) -> Unit)? = null,
    onNavigate: ((CarouselNavigation) -> Unit)? = null,
) {
    // A missing sender or name gives an empty string, so the name shown for agent bubbles is never
    // null.
    val senderName = itemValue.sender?.name.orEmpty()

    val agentChatEvent = itemValue.chatEventUI
    // Only these four event types produce announcements; any other value, including null, falls
    // through to ShowMessage.
    if (agentChatEvent is AgentChatEventUI.OnParticipantJoined) {
        LiveChatAgentAnnouncement(
            modifier = Modifier.testTag("ParticipantJoined"),
            title = stringResource(R.string.liveChat_participant_joined, itemValue.message)
        )
        OneVerticalSpacer()
    } else if (agentChatEvent is AgentChatEventUI.OnParticipantLeft) {
        LiveChatAgentAnnouncement(
            modifier = Modifier.testTag("ParticipantLeft"),
            title = stringResource(R.string.liveChat_participant_left, itemValue.message)
        )
        OneVerticalSpacer()
    } else if (agentChatEvent is AgentChatEventUI.OnTransferRequested) {
        LiveChatAgentAnnouncement(
            modifier = Modifier.testTag("TransferRequested"),
            title = stringResource(R.string.liveChat_transfer_requested),
            style = GenesisTextStyle.SMALL_SUBTLE
        )
        OneVerticalSpacer()
    } else if (agentChatEvent is AgentChatEventUI.OnWaitingRoom) {
        // A waiting-room event without waitingRoom data draws nothing, not even the spacer.
        itemValue.waitingRoom?.run {
            LiveChatAgentAnnouncement(
                modifier = Modifier.testTag("WaitingRoom"),
                title = title ?: stringResource(R.string.liveChat_transfer_requested),
                style = GenesisTextStyle.SMALL_SUBTLE,
                description = description
            )
            OneVerticalSpacer()
        }
    } else {
        ShowMessage(
            itemValue,
            senderName,
            liveChatDrawables,
            onMessageClick,
            onCardClick,
            onMessageStateChange,
            onNavigate
        )
    }
}

@Composable
fun ShowMessage(
    itemValue: MessageUIModel,
    senderName: String,
    liveChatDrawables: LiveChatDrawables,
    onMessageClick: ((String) -> Unit)? = null,
    onCardClick: ((String) -> Unit)? = null,
    onMessageStateChange: ((MessageState, String) -> Unit)? = null,
    onNavigate: ((CarouselNavigation) -> Unit)? = null,
) {
    // A null sender does not count as an agent, so it is drawn as the user's own message.
    if (itemValue.sender?.participantType == ParticipantType.AGENT) {
        val image = itemValue.card
        // Wraps the raw card list in a CardList; a null list stays null and yields no carousel on
        // its own.
        val carousel = itemValue.cardList?.let(::CardList)
        // The sender can be read without a null check here because the agent check above already
        // passed.
        val icon = itemValue.sender.icon

        ShowReceiverMessage(
            itemValue,
            senderName,
            liveChatDrawables,
            icon,
            image,
            carousel,
            onMessageClick,
            onCardClick,
            onNavigate
        )
    } else {
        LiveChatSenderMessage(
            messageUIModel = itemValue,
            backgroundColor = GenesisTheme.actionPrimaryColor,
            color = GenesisTheme.textReversedColor,
            contentColor = GenesisTheme.colors.onSurface.textReversed,
            onRetry = { messageState, messageId ->
                onMessageStateChange?.invoke(messageState, messageId)
            },
            onLinkClick = onMessageClick,
        )
        OneVerticalSpacer()
    }
}

@Composable
private fun ShowReceiverMessage(
    model: MessageUIModel,
    senderName: String,
    drawables: LiveChatDrawables,
    icon: String?,
    card: CardUI?,
    cardList: CardList? = null,
    onMessageClick: ((String) -> Unit)? = null,
    onCardClick: ((String) -> Unit)? = null,
    onNavigate: ((CarouselNavigation) -> Unit)? = null,
) {
    // The bubble appears when either plain or rich text has content; a card-only agent message
    // skips the bubble and its spacer.
    if (model.message.isNotEmpty() || model.messageRichText.isNotNullOrEmpty()) {
        LiveChatReceiverMessage(
            modifier = Modifier.testTag("ReceiverMessage"),
            bubbleText = model.message,
            time = model.timestamp,
            text = senderName,
            avatarRes = drawables.userAvatar,
            avatarUrl = icon,
            subtitle = model.messageRichText,
            onBubbleClick = onMessageClick
        )
        OneVerticalSpacer()
    }

    // A single card takes precedence over the card list.
    val list = card?.let { CardList(listOf(card)) } ?: cardList

    // For example, a single card plus a list of three cards renders a carousel of one card, while
    // both null renders no carousel and no spacer.
    list?.let {
        LiveChatCarousel(
            modifier = Modifier.testTag("CardListMessage"),
            cardsList = it,
            onUrlClicked = onCardClick,
            onNavigate = onNavigate
        )
        OneVerticalSpacer()
    }
}
