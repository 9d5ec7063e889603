/*
 * Previews how the message loader renders agent messages in two forms: a message with plain text
 * content, and a message with empty content that carries a card with a header and one button. Both
 * use the same agent participant and a default LiveChatDrawables instance, stacked in a padded
 * column. That lets the text-only and card layouts be compared in a single preview.
 */
package life.league.livechat.presentation.component.previews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.configuration.LiveChatDrawables
import life.league.livechat.presentation.component.LoadMessages
import life.league.livechat.presentation.livechat.model.ButtonUI
import life.league.livechat.presentation.livechat.model.CardUI
import life.league.livechat.presentation.livechat.model.ChatParticipantUIModel
import life.league.livechat.presentation.livechat.model.MessageUIModel
import life.league.livechat.presentation.livechat.model.ParticipantType

@DevicesPreviews
@Composable
internal fun LoadMessageComponentPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(GenesisTheme.spacing.threeQuarters),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The first message has long text content and no card. It shows the plain text form for a
        // sender typed as an agent, and its id and timestamp are fixed strings.
        LoadMessages(
            message = MessageUIModel(
                id = "id",
                timestamp = "timestamp",
                content = "Hello! I’m Mark, your healthcare virtual assistant. I’m still learning and I’ll be able to help with more queries at a later date.",
                model = ChatParticipantUIModel(
                    name = "Mark the Chatbot",
                    type = ParticipantType.AGENT
                )
            ),
            drawables = LiveChatDrawables()
        )
        // Here the content is an empty string, so the card's header and its single button carry
        // what is shown. The button is built from a path string and a label.
        LoadMessages(
            message = MessageUIModel(
                id = "id",
                timestamp = "timestamp",
                content = "",
                model = ChatParticipantUIModel(
                    name = "Mark the Chatbot",
                    type = ParticipantType.AGENT
                ),
                card = CardUI(
                    header = "Send a message to an agent",
                    buttons = listOf(ButtonUI(
                        "/example/deeplink",
                        "Go to message center"
                    ))
                )
            ),
            drawables = LiveChatDrawables()
        )
    }
}
