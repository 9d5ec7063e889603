/*
 * Renders the recents section of a messaging home screen: a header row with a heading and a
 * tappable view-all label, a spacer, then one fixed-height message row for each thread preview.
 * ThreadsView holds no state of its own. The caller passes in the list and two callbacks. A tap on
 * the label calls onViewAllClicked, and a tap on a row passes that row's threadId to
 * onThreadClicked. ThreadPreview wraps ThreadsView in the theme and a full-size surface and feeds
 * it two sample threads.
 */
package life.league.messaging.presentation.messagelist.homescreen.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.messaging.R
import life.league.messaging.presentation.messagelist.model.AvatarUIList
import life.league.messaging.presentation.messagelist.model.AvatarUIModel
import life.league.messaging.presentation.messagelist.model.MessagePreviewUIList
import life.league.messaging.presentation.messagelist.model.MessagePreviewUIModel
import life.league.messaging.presentation.messageview.component.MessageRowView
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import java.util.Date

/**
 * Draws every item in threads, with no cap on how many. The column has no scroll modifier, so any
 * scrolling must come from the caller's layout. An empty list draws only the header row and the
 * spacer.
 */
@Composable
fun ThreadsView(
    onViewAllClicked: () -> Unit,
    onThreadClicked: (threadId: String) -> Unit,
    threads: MessagePreviewUIList
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = GenesisTheme.spacing.two),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween places the heading at the start edge and the view-all label at the end
        // edge. The horizontal padding here is wider than the padding on the message rows below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The RECENT and VIEW_ALL test tags are the handles UI tests use to find these two
            // header nodes.
            GenesisHeadingText(
                modifier = Modifier.testTag("RECENT"),
                text = stringResource(R.string.messaging_homescreen_recents),
                textStyle = TextStyle(color = GenesisTheme.colors.textPrimary),
                style = GenesisHeadingTextStyle.MEDIUM
            )

            // The clickable sits on the Box around the label, so only the label's own bounds
            // respond to taps. Role.Button makes accessibility services announce it as a button.
            Box(
                modifier = Modifier
                    .clickable(
                        role = Role.Button,
                        onClick = { onViewAllClicked() }
                    )
                    .testTag("VIEW_ALL"),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = stringResource(R.string.messaging_homescreen_view_all),
                    style = GenesisTheme.typography.buttonOne,
                )
            }
        }

        // Adds a fixed gap between the header and the first message row. The gap uses the same
        // oneAndHalf spacing token as the header's horizontal padding.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(GenesisTheme.spacing.oneAndHalf))

        // isNotLast is false only for the final index. For three items, indices 0 and 1 give true
        // and index 2 gives false. A single item gets false, since 0 equals size minus 1. An empty
        // list never enters the loop.
        threads.items.forEachIndexed { i, item ->
            val isNotLast = i != threads.items.size - 1
            // Each row is pinned to 80dp high. Its onClick lambda captures that item's threadId.
            // showSupportText is on for every row except the last.
            MessageRowView(
                avatars = AvatarUIList(item.avatars),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .padding(start = GenesisTheme.spacing.one, end = GenesisTheme.spacing.one)
                    .testTag("Message List Item"),
                topic = item.topic,
                showUnread = item.showUnread,
                latestMessage = item.latestMessage,
                documentUploadUser = item.documentUploadUser,
                date = item.date,
                latestMessageByUser = item.latestMessageByUser,
                showSupportText = isNotLast,
                onClick = { onThreadClicked.invoke(item.threadId) }
            )
        }
    }
}

/**
 * Kept out of generated coverage reports. The PreviewParameter produces one rendering for each
 * theme that ThemePreviewProvider supplies.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ThreadPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = GenesisTheme.colors.backgroundPrimary
        ) {
            // The two samples cover contrasting cases. The first has a long topic, three
            // initials-only avatars and showUnread true. The second has a short topic, one avatar
            // and showUnread false. Because the second item comes last, it also shows the row with
            // showSupportText turned off.
            ThreadsView(
                onViewAllClicked = {},
                onThreadClicked = {},
                threads = MessagePreviewUIList(
                    listOf(
                        MessagePreviewUIModel(
                            threadId = "1",
                            topic = "Product team chat that's a pretty long one, this one gets cut off eventually",
                            description = null,
                            latestMessage = "Taylor Example: Is anyone else having that problem?",
                            latestMessageSenderId = "2",
                            latestMessageByUser = false,
                            date = Date(),
                            avatars = listOf(
                                AvatarUIModel(initials = "AS", imageUrl = null),
                                AvatarUIModel(initials = "JP", imageUrl = null),
                                AvatarUIModel(initials = "RD", imageUrl = null)
                            ),
                            showUnread = true,
                            documentUploadUser = "Morgan Test",
                        ),
                        MessagePreviewUIModel(
                            threadId = "2",
                            topic = "Product team chat",
                            description = null,
                            latestMessage = "Man I wish Casey would stop fucking talking",
                            latestMessageSenderId = "1",
                            latestMessageByUser = false,
                            date = Date(),
                            avatars = listOf(AvatarUIModel(initials = "AS", imageUrl = null)),
                            showUnread = false,
                            documentUploadUser = "Morgan Test",
                        )
                    )
                )
            )
        }
    }
}
