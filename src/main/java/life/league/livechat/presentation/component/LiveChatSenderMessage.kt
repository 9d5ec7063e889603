/*
 * Draws one chat message sent by the user: a message bubble, a time label under it and, in the
 * failed state, a retry button to the right of the bubble. The sender composable passes the
 * message text, rich text, colours and link callback straight to LiveChatMessageBubble. It picks
 * which extra parts to show from the message state. A preview composable renders a normal message
 * and a failed one under each theme.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.livechat.R
import life.league.livechat.presentation.livechat.model.MessageState
import life.league.livechat.presentation.livechat.model.MessageUIModel
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The color argument is used only as the link text colour inside the bubble, while contentColor
 * sets the plain text colour. When onLinkClick is null it is passed to the bubble as is.
 */
@Composable
fun LiveChatSenderMessage(
    messageUIModel: MessageUIModel,
    color: Color,
    backgroundColor: Color,
    contentColor: Color,
    modifier: Modifier = Modifier,
    onLinkClick: ((url: String) -> Unit)? = null,
    onRetry: ((messageState: MessageState, eventId: String) -> Unit)? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight of 1f lets the column take all width the row has left, so the retry button,
        // when present, keeps its own size at the row's end.
        Column(
            modifier = Modifier.testTag("SenderMessage").weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            LiveChatMessageBubble(
                modifier = Modifier.wrapContentSize(),
                backgroundColor = backgroundColor,
                textColor = contentColor,
                linkTextColor = color,
                message = messageUIModel.message,
                messageRichText = messageUIModel.messageRichText,
                onUrlClicked = onLinkClick,
                alignment = IndicatorAlignment.RIGHT,
            )
            // The timestamp is shown only for a delivered message; any other state shows the
            // bubble with no time under it.
            if (messageUIModel.messageState is MessageState.Delivered) {
                LiveChatTimeIndicator(alignment = IndicatorAlignment.RIGHT, text = messageUIModel.timestamp)
            }
        }
        // A failed message adds an icon-only button beside the column, whose click hands the state
        // and event id back to the caller.
        if (messageUIModel.messageState is MessageState.Failed) {
            val resendActionLabel = stringResource(R.string.liveChat_questionnaire_sender_message_failed_content_description)

            // Keyed on the model and the callback, so a new lambda is built only when either
            // changes. If onRetry is null, the click does nothing.
            val onRetryCallback: () -> Unit =
                remember(messageUIModel, onRetry) {
                    { onRetry?.invoke(messageUIModel.messageState, messageUIModel.eventId) }
                }

            GenesisButton(
                text = resendActionLabel,
                style = GenesisButtonStyle.SECONDARY_QUIET_DESTRUCTIVE,
                leadingIcon = GenesisTheme.icons.status.alert,
                iconOnly = true,
                onClick = onRetryCallback,
            )
        }
    }
}

/**
 * The second message is built with MessageState.Failed, so the preview shows the retry button next
 * to a normal message.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun LiveChatSenderMessagePreviews(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) =
    GenesisTheme(theme = theme) {
        Column {
            LiveChatSenderMessage(
                MessageUIModel(
                    eventId = "id",
                    message = "This is a preview messages",
                    timestamp = "13:00",
                ),
                color = Color(0x000000),
                backgroundColor = Color(0x000000),
                contentColor = Color(0x000000),
            )
            LiveChatSenderMessage(
                MessageUIModel(
                    eventId = "id",
                    message = "This is a preview messages",
                    timestamp = "13:00",
                    messageState = MessageState.Failed,
                ),
                color = Color(0x000000),
                backgroundColor = Color(0x000000),
                contentColor = Color(0x000000),
            )
        }
    }
