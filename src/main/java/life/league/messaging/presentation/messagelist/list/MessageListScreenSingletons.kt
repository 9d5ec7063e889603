/*
 * Holds ready-made composable lambdas in one object: two draw the label and icon of the start-chat
 * button, tinted with the theme's primary color, and four render MessageListScreen against fixed
 * states. Each screen lambda wraps a hard-coded value in a MutableStateFlow, so the screen
 * collects a single state that nothing later updates. The four states are a Loaded list of three
 * chats, the same list with a Failed error attached, a Failed state, and a Loading state. The
 * lambdas share no mutable state, and each invocation builds its own models and flow.
 */
package life.league.messaging.presentation.messagelist.list

import android.graphics.Color
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import kotlinx.coroutines.flow.MutableStateFlow
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.messaging.R
import life.league.messaging.presentation.messagelist.model.AvatarUIModel
import life.league.messaging.presentation.messagelist.model.MessagePreviewUIModel
import themecolors.primaryColor
import java.util.Date

internal object MessageListScreenSingletons {

    // Label of the start-chat button
    @JvmField
    val lambda1: @Composable () -> Unit = {
        GenesisText(
            text = stringResource(R.string.messaging_start_chat_fab),
            style = TextStyle(
                color = GenesisTheme.primaryColor(),
                textAlign = TextAlign.Center
            ),
            modifier = Modifier
                .padding(end = GenesisTheme.spacing.half)
        )
    }

    // Icon of the start-chat button
    @JvmField
    val lambda2: @Composable () -> Unit = {
        GenesisIcon(
            resId = R.drawable.ic_compose,
            contentDescription = null,
            modifier = Modifier
                .padding(start = GenesisTheme.spacing.one),
            tint = GenesisTheme.primaryColor()
        )
    }

    // Preview content: loaded chat list
    @JvmField
    val lambda3: @Composable () -> Unit = {
        MessageListScreen(
            topBarIcon = R.drawable.ic_get_care,
            stateFlow = MutableStateFlow(
                Loaded(
                    MessagingListState(
                        chats = setOf(
                            MessagePreviewUIModel(
                                chatId = "1",
                                groupTitle = "Android devs",
                                groupImageUrl = null,
                                isGroup = true,
                                lastMessage = "Hey Alex! This is a really longggg message fyfyf ",
                                chatColor = "test",
                                senderName = null,
                                date = Date(102325456),
                                isRead = false,
                                participantState = listOf(
                                    AvatarUIModel(
                                        imageUrl = "",
                                        initials = "JR",
                                        backgroundColor = Color.parseColor("#993A1A"),
                                        strokeColor = null,
                                        textColor = Color.parseColor("#FFFFFF"),
                                        null
                                    ),
                                    AvatarUIModel(
                                        imageUrl = "",
                                        initials = "AK",
                                        backgroundColor = Color.parseColor("#8061BC"),
                                        strokeColor = null,
                                        textColor = Color.parseColor("#FFFFFF"),
                                        null
                                    )
                                )
                            ),
                            MessagePreviewUIModel(
                                chatId = "2",
                                groupTitle = "Android devs",
                                groupImageUrl = null,
                                isGroup = false,
                                lastMessage = "Hey Alex!",
                                chatColor = "test",
                                senderName = null,
                                date = null,
                                isRead = false,
                                participantState = listOf(
                                    AvatarUIModel(
                                        imageUrl = "",
                                        initials = "JR",
                                        backgroundColor = Color.parseColor("#993A1A"),
                                        strokeColor = null,
                                        textColor = Color.parseColor("#FFFFFF"),
                                        null
                                    ),
                                    AvatarUIModel(
                                        imageUrl = "",
                                        initials = "AK",
                                        backgroundColor = Color.parseColor("#8061BC"),
                                        strokeColor = null,
                                        textColor = Color.parseColor("#FFFFFF"),
                                        null
                                    )
                                )
                            ),
                            MessagePreviewUIModel(
                                chatId = "3",
                                groupTitle = "Android devs",
                                groupImageUrl = null,
                                isGroup = false,
                                lastMessage = null,
                                chatColor = "test",
                                senderName = "Alex",
                                date = null,
                                isRead = false,
                                participantState = listOf(
                                    AvatarUIModel(
                                        imageUrl = "",
                                        initials = "JR",
                                        backgroundColor = Color.parseColor("#993A1A"),
                                        strokeColor = null,
                                        textColor = Color.parseColor("#FFFFFF"),
                                        null
                                    )
                                )
                            )
                        ),
                    )
                )
            ),
            actions = { },
            null,
            false
        )
    }

    // Preview content: loaded chat list with an error
    @JvmField
    val lambda4: @Composable () -> Unit = {
        MessageListScreen(
            topBarIcon = R.drawable.ic_get_care,
            stateFlow = MutableStateFlow(
                Loaded(
                    MessagingListState(
                        chats = setOf(
                            MessagePreviewUIModel(
                                chatId = "1",
                                groupTitle = "Android devs",
                                groupImageUrl = null,
                                isGroup = true,
                                lastMessage = "Hey Alex! This is a really longggg message fyfyf ",
                                chatColor = "test",
                                senderName = null,
                                date = Date(102325456),
                                isRead = false,
                                participantState = listOf(
                                    AvatarUIModel(
                                        imageUrl = "",
                                        initials = "JR",
                                        backgroundColor = Color.parseColor("#993A1A"),
                                        strokeColor = null,
                                        textColor = Color.parseColor("#FFFFFF"),
                                        null
                                    ),
                                    AvatarUIModel(
                                        imageUrl = "",
                                        initials = "AK",
                                        backgroundColor = Color.parseColor("#8061BC"),
                                        strokeColor = null,
                                        textColor = Color.parseColor("#FFFFFF"),
                                        null
                                    )
                                )
                            ),
                            MessagePreviewUIModel(
                                chatId = "2",
                                groupTitle = "Android devs",
                                groupImageUrl = null,
                                isGroup = false,
                                lastMessage = "Hey Alex!",
                                chatColor = "test",
                                senderName = null,
                                date = null,
                                isRead = false,
                                participantState = listOf(
                                    AvatarUIModel(
                                        imageUrl = "",
                                        initials = "JR",
                                        backgroundColor = Color.parseColor("#993A1A"),
                                        strokeColor = null,
                                        textColor = Color.parseColor("#FFFFFF"),
                                        null
                                    ),
                                    AvatarUIModel(
                                        imageUrl = "",
                                        initials = "AK",
                                        backgroundColor = Color.parseColor("#8061BC"),
                                        strokeColor = null,
                                        textColor = Color.parseColor("#FFFFFF"),
                                        null
                                    )
                                )
                            ),
                            MessagePreviewUIModel(
                                chatId = "3",
                                groupTitle = "Android devs",
                                groupImageUrl = null,
                                isGroup = false,
                                lastMessage = null,
                                chatColor = "test",
                                senderName = "Alex",
                                date = null,
                                isRead = false,
                                participantState = listOf(
                                    AvatarUIModel(
                                        imageUrl = "",
                                        initials = "JR",
                                        backgroundColor = Color.parseColor("#993A1A"),
                                        strokeColor = null,
                                        textColor = Color.parseColor("#FFFFFF"),
                                        null
                                    )
                                )
                            )
                        ),
                        error = Failed("test error")
                    )
                )
            ),
            actions = { },
            null,
            false
        )
    }

    // Preview content: failed state
    @JvmField
    val lambda5: @Composable () -> Unit = {
        MessageListScreen(
            topBarIcon = R.drawable.ic_get_care,
            stateFlow = MutableStateFlow(Failed("tst message")),
            actions = { },
            null,
            false
        )
    }

    // Preview content: loading state
    @JvmField
    val lambda6: @Composable () -> Unit = {
        MessageListScreen(
            topBarIcon = R.drawable.ic_get_care,
            stateFlow = MutableStateFlow(Loading()),
            actions = { },
            null,
            false
        )
    }
}
