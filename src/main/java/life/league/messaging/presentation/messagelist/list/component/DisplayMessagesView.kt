/*
 * Renders a paged list of message previews in Compose: a caption, then a lazy column of message
 * rows with dividers, followed by a retry button when the load state is Failed and a loading row
 * while loading. Scroll position and load state are read through derived states. Reaching the end
 * of the list while more messages exist dispatches GetMoreMessages, and further pages show up only
 * through the messages, state and hasMoreMessages parameters on a later recomposition. A themed
 * preview wraps an empty body.
 */
package life.league.messaging.presentation.messagelist.list.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.datetime.paddingOne
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.genesis.core.ThreeVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.messaging.presentation.messagelist.list.MessageListActions
import life.league.messaging.presentation.messagelist.model.AvatarUIList
import life.league.messaging.presentation.messagelist.model.MessagePreviewUISet
import life.league.messaging.presentation.messageview.component.MessageRowView
import life.league.messaging.utils.isScrolledToEnd
import life.league.networking.callback.Empty
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import themecolors.borderColor

/**
 * State defaults to Loaded(Empty), and a null state is neither Loading nor Failed, so in both
 * cases neither the retry item nor the loading row is shown.
 */
@Composable
fun DisplayMessages(
    hasMoreMessages: Boolean,
    messages: MessagePreviewUISet,
    navController: NavController?,
    state: State<Empty>? = Loaded(Empty),
    dispatch: (MessageListActions) -> Unit = {}
) {
    Column {
        val listState = rememberLazyListState()
        val isLoading by remember {
            derivedStateOf { state is Loading }
        }
        // derivedStateOf recomputes whenever the scroll state read by isScrolledToEnd changes, but
        // only notifies readers when the Boolean result flips, so scrolling does not recompose
        // this Column on every frame.
        val isAtEnd by remember {
            derivedStateOf {
                listState.isScrolledToEnd()
            }
        }

        // Request the next page once the list has been scrolled to its end
        if (isAtEnd.and(hasMoreMessages)) {
            // Keyed on Unit, the effect runs once per entry into this branch. It fires again only
            // after isAtEnd or hasMoreMessages turns false and then true again, for example when
            // new rows push the end out of view and the user scrolls down once more.
            LaunchedEffect(Unit) {
                dispatch(MessageListActions.GetMoreMessages)
            }
        }

        CaptionComponentView()

        // When items is null, only the caption is shown. In that case no list, retry button or
        // loading row is composed, and listState stays unattached.
        if (messages.items != null) {
            LazyColumn(
                modifier = Modifier.testTag("MessageList"),
                state = listState
            ) {
                // Items are keyed by position because no key is given. The index feeds isNotLast:
                // with 3 items, index 2 is the last one, so only rows 0 and 1 get showSupportText
                // set to true.
                itemsIndexed(messages.items.toList()) { index, message ->
                    val isNotLast = index != messages.items.size - 1
                    val modifier = Modifier
                        .fillMaxWidth()
                        .height(80.dp)
                        .padding(start = GenesisTheme.spacing.one, end = GenesisTheme.spacing.one)
                        .testTag("Message List Item")

                    // Keying on dispatch, message and navController keeps the same lambda instance
                    // across recompositions, so MessageRowView receives an equal onClick while
                    // these inputs are unchanged.
                    val onClick = remember(dispatch, message, navController) {
                        {
                            dispatch(MessageListActions.MessageClick(message, navController))
                        }
                    }
                    MessageRowView(
                        AvatarUIList(message.avatars),
                        modifier,
                        message.topic,
                        message.latestMessage,
                        message.documentUploadUser,
                        message.date,
                        showUnread = message.showUnread,
                        latestMessageByUser = message.latestMessageByUser,
                        showSupportText = isNotLast,
                        onClick = onClick
                    )

                    // The divider is skipped by comparing threadId with the last item's threadId,
                    // not by index. Any row that shares the last item's threadId also gets no
                    // divider below it.
                    if (messages.items.last().threadId != message.threadId) {
                        Divider(
                            modifier = Modifier.padding(
                                start = GenesisTheme.spacing.one,
                                end = GenesisTheme.spacing.one
                            ),
                            color = GenesisTheme.borderColor(),
                        )
                    }
                }
                // The retry item is appended after all rows. Tapping it dispatches the same
                // GetMoreMessages action that the scroll-to-end effect sends.
                if (state is Failed) {
                    item {
                        Column {
                            Row(
                                modifier = GenesisTheme.paddingOne(Modifier.fillMaxWidth()),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.Top
                            ) {
                                val onClick = remember(dispatch) {
                                    {
                                        dispatch(MessageListActions.GetMoreMessages)
                                    }
                                }
                                TextButton(
                                    onClick = onClick,
                                    modifier = Modifier.testTag("LoadingMoreMessagesFailed")
                                ) {
                                    Text(
                                        text = "tapTryAgain"
                                    )
                                }
                            }
                            ThreeVerticalSpacer()
                        }
                    }
                }
                // Both conditions must hold, so once the last page has arrived, a Loading state
                // shows no spinner row.
                if (isLoading && hasMoreMessages) {
                    item {
                        LoadingDisplay()
                    }
                }
            }
        }
    }
}

@Preview(showSystemUi = true, name = "Display Messages list preview")
@Composable
@ExcludeFromGeneratedCoverageReport
fun PreviewMessageListWithMessages(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // The theme comes from ThemePreviewProvider, one preview per provided theme. The content
    // lambda is empty, so the preview draws no message list.
    GenesisTheme(theme = theme) {

    }
}
