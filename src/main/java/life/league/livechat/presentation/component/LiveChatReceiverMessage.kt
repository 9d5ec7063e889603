/*
 * Draws an incoming chat message as an avatar on the left, then a column that stacks a small,
 * subtle caption above a message bubble, with a time indicator below the whole row. The avatar
 * receives both an optional image URL and a required drawable resource. The bubble receives a
 * plain message and optional rich text, and passes the caller's callback on as its URL click
 * handler. A themed preview renders the message with only the required argument.
 */
package life.league.livechat.presentation.component

import app.datetime.actionPrimaryColor
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.livechat.R
import life.league.livechat.presentation.model.MessageAvatarUI
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun LiveChatReceiverMessage(
    @DrawableRes avatarRes: Int,
    modifier: Modifier = Modifier,
    time: String = "",
    text: String = "",
    bubbleText: String? = null,
    avatarUrl: String? = null,
    subtitle: String? = null,
    onBubbleClick: ((String) -> Unit)? = null
) {
    // Start alignment keeps both the row and the time indicator against the left edge, the
    // receiver side of the chat.
    Column(modifier, horizontalAlignment = Alignment.Start) {
        // Bottom alignment keeps the avatar level with the bottom of the caption-and-bubble
        // column, however tall the bubble grows.
        Row(
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Start
        ) {
            LiveChatMessageAvatar(
                messageAvatarUI = MessageAvatarUI(imageUrl = avatarUrl),
                drawableRes = avatarRes
            )
            QuarterHorizontalSpacer()
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This caption is always drawn with its bottom padding, even when text is left at
                // its empty default.
                GenesisText(
                    text = text,
                    modifier = Modifier.padding(bottom = GenesisTheme.spacing.quarter),
                    textStyle = GenesisTextStyle.X_SMALL_SUBTLE
                )
                // bubbleText and subtitle may both be null. When onBubbleClick is null, no click
                // handler reaches the bubble.
                LiveChatMessageBubble(
                    backgroundColor = GenesisTheme.colors.surface.backgroundSecondary,
                    linkTextColor = actionPrimaryColor(GenesisTheme),
                    textColor = GenesisTheme.colors.onSurface.textPrimary,
                    message = bubbleText,
                    messageRichText = subtitle,
                    onUrlClicked = onBubbleClick
                )
            }
        }
        // The start padding of spacing.two shifts the time away from the left edge. The time text
        // defaults to empty.
        LiveChatTimeIndicator(
            modifier = Modifier.padding(start = GenesisTheme.spacing.two),
            text = time
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun LiveChatReceiverMessagePreviews(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        // The preview renders once per theme that ThemePreviewProvider supplies, with text, bubble
        // and time left at their defaults.
        LiveChatReceiverMessage(
            avatarRes = R.drawable.ic_chevron_left_24
        )
    }
}
