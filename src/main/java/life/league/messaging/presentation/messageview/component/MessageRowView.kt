package life.league.messaging.presentation.messageview.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.text.DateFormat
import java.util.Date
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.messaging.MessagingResources
import life.league.messaging.presentation.messagelist.model.AvatarUIList

/**
 * One thread in the message list: its participants' avatars, topic, latest message (or who
 * uploaded a document), the date, and a dot while the thread is unread. A latest message the
 * member sent is marked as theirs. [showSupportText] is false for the list's last row; the list
 * draws the dividers between rows itself, so the row draws none.
 */
@Composable
fun MessageRowView(
    avatars: AvatarUIList,
    modifier: Modifier,
    topic: String,
    latestMessage: String?,
    documentUploadUser: String?,
    date: Date?,
    showUnread: Boolean,
    latestMessageByUser: Boolean,
    showSupportText: Boolean,
    onClick: () -> Unit,
) {
    Row(modifier = modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        DualAvatarView(avatars = avatars)
        Column(modifier = Modifier.weight(1f).padding(horizontal = GenesisTheme.spacing.one)) {
            GenesisText(text = topic, style = GenesisTextStyle.BASE, maxLines = 1, overflow = TextOverflow.Ellipsis)
            val preview = latestMessage ?: documentUploadUser
            if (preview != null) {
                val sender = if (latestMessageByUser) "${stringResource(MessagingResources.string.messaging_user_you)}: " else ""
                GenesisText(text = sender + preview, style = GenesisTextStyle.X_SMALL, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        if (date != null) {
            GenesisText(text = DateFormat.getDateInstance(DateFormat.SHORT).format(date), style = GenesisTextStyle.X_SMALL)
        }
        if (showUnread) {
            Box(
                modifier = Modifier
                    .padding(start = GenesisTheme.spacing.one)
                    .size(8.dp)
                    .background(GenesisTheme.colors.interactive.actionPrimary, CircleShape)
                    .testTag("Unread")
            )
        }
    }
}
