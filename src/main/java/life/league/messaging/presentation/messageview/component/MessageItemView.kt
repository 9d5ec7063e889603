/*
 * Renders a single entry of a message thread as a Compose row, in either bubble or boxed style.
 * MessageItemView picks the style, and each style then branches on the entry's MessageUIType to
 * show a message or a date line. Bubble rows read the neighbouring entries in state.messages to
 * decide whether the avatar and user name appear. Both styles find the sender's avatar by matching
 * the message's userId against the participants in threadState.
 */
package life.league.messaging.presentation.messageview.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import life.league.core.util.LocaleUtils
import life.league.core.util.DateUtils
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.messaging.R
import life.league.messaging.domain.model.Avatar
import life.league.messaging.domain.model.ThreadUIStyle
import life.league.messaging.presentation.messageview.MessageViewState
import life.league.messaging.presentation.messageview.model.DocumentUIModel
import life.league.messaging.presentation.messageview.model.MessageUIModel
import life.league.messaging.presentation.messageview.model.MessageUIType
import life.league.messaging.presentation.messageview.model.ParticipantUIModel.Companion.getAvatar
import life.league.messaging.utils.MessageDateUtils

@Composable
private fun BoxedMessageItem(index: Int, model: MessageUIModel, state: MessageViewState, onFileClicked: (DocumentUIModel) -> Unit, onUrlClicked: (String) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("Message$index"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Date entries produce nothing in the boxed style, so only user messages take up visible
        // content here.
        when (model.messageType) {
            MessageUIType.USER_MESSAGE -> {
                // Resolves to null when threadState is null or no participant matches. Unlike the
                // bubble style, this null is passed through without a placeholder.
                val avatar = state.threadState?.participants
                    ?.firstOrNull { user -> user.id == model.userId }
                    ?.getAvatar()
                MessageBoxedRow(
                    model,
                    avatar = avatar,
                    onDocumentClick = onFileClicked,
                    onUrlClick = onUrlClicked
                )
                OneVerticalSpacer()
            }
            MessageUIType.DATE -> {
                // TODO add boxed date item.
            }
        }
    }
}

@Composable
private fun BubbleMessageItem(model: MessageUIModel, index: Int, state: MessageViewState, onFileClicked: (DocumentUIModel) -> Unit) {
    // Neighbours are looked up by the list index, so index must be this model's position in
    // state.messages for the grouping below to be correct.
    val messages = state.messages
    val previousUserId = messages.getOrNull(index = index - 1)?.userId
    val nextUserId = messages.getOrNull(index = index + 1)?.userId
    // getOrNull returns null outside the list, so the first and last items count as group edges.
    // Example: for senders A, A, B, the entry at index 1 gets isFirst false (previous is A) and
    // isLast true (next is B).
    val isFirst = previousUserId != model.userId
    val isLast = nextUserId != model.userId

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("Message$index"),
        horizontalArrangement = model.isUser.getBubbleMessageFormatArrangement(),
        verticalAlignment = Alignment.Top
    ) {

        when (model.messageType) {
            MessageUIType.USER_MESSAGE -> {
                if (model.isUser) {
                    // The current user's own bubbles are drawn without an avatar or name, so no
                    // participant lookup is needed.
                    UserMessageBubbleRow(
                        model,
                        modifier = Modifier.padding(
                            top = GenesisTheme.spacing.quarter,
                            end = GenesisTheme.spacing.one,
                            bottom = GenesisTheme.spacing.quarter
                        ),
                        onDocumentClick = onFileClicked
                    )
                } else {
                    // Participants without a known avatar fall back to placeholder initials
                    val avatar = state.threadState?.participants
                        ?.firstOrNull { user -> user.id == model.userId }
                        ?.getAvatar() ?: Avatar(initials = "UK")
                    MessageBubbleRow(
                        model,
                        modifier = Modifier
                            .padding(
                                GenesisTheme.spacing.one,
                                GenesisTheme.spacing.quarter
                            )
                            .testTag("OtherUser"),
                        avatar = avatar,
                        showAvatar = isFirst,
                        showUserName = isLast,
                        onDocumentClick = onFileClicked
                    )
                }
            }
            MessageUIType.DATE -> {
                DateCenterText(model)
            }
            else -> {}
        }
    }
}

/**
 * Used for centred caption lines. The type supplies the inner Text's test tag, while the caller's
 * modifier tags the outer row.
 */
@Composable
fun CenterText(text: String, fontStyle: FontStyle, type: MessageUIType, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(GenesisTheme.spacing.one),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = text,
            modifier = Modifier.testTag(type.testTag),
            style = GenesisTheme.typography.caption,
            fontStyle = fontStyle,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun DateCenterText(model: MessageUIModel) {
    // isToday is an extension declared inside MessageDateUtils, so it must be called within that
    // scope.
    val text = if (with(MessageDateUtils) { model.sentAt.isToday() }) {
        stringResource(id = R.string.messaging_date_today)
    } else {
        // Any date other than today is formatted with the locale taken from the current
        // composition's context.
        DateUtils.formatDatePolicy(LocaleUtils.getCurrentLocale(LocalContext.current), model.sentAt)
    }

    CenterText(text, FontStyle.Normal, model.messageType, modifier = Modifier.testTag("DateMessage"))
}

@Composable
internal fun MessageItemView(itemValue: MessageUIModel, index: Int, messageViewState: MessageViewState, threadUIStyle: ThreadUIStyle, onFileClicked: (DocumentUIModel) -> Unit, onUrlClicked: (String) -> Unit) {
    when (threadUIStyle) {
        ThreadUIStyle.BUBBLE -> {
            BubbleMessageItem(itemValue, index, messageViewState, onFileClicked)
        }
        ThreadUIStyle.BOXED -> {
            BoxedMessageItem(index, itemValue, messageViewState, onFileClicked, onUrlClicked)
        }
    }
}

@Composable
private fun Boolean.getBubbleMessageFormatArrangement() = if (this) Arrangement.End else Arrangement.Start
