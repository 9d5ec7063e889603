/*
 * Shows that the other participant is typing by drawing a received-message bubble with a localized
 * typing string.
 */
package life.league.livechat.presentation.livechat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import life.league.livechat.R
import life.league.livechat.configuration.LiveChatDrawables
import life.league.livechat.presentation.component.LiveChatReceiverMessage
import life.league.livechat.presentation.livechat.model.ChatParticipantUIModel

internal class LiveChatTypingIndicatorItem(
    private val drawables: LiveChatDrawables,
    private val chatParticipant: ChatParticipantUIModel,
) {
    @Composable
    operator fun invoke(lazyListScope: LazyItemScope) {
        // The "TypingIndicator" test tag lets UI tests find this bubble. Both avatar sources are
        // passed: a resource from drawables and a URL from the participant's icon.
        LiveChatReceiverMessage(
            avatarRes = drawables.userAvatar,
            modifier = Modifier.testTag(tag = "TypingIndicator"),
            bubbleText = stringResource(
                R.string.liveChat_is_typing_indication
            ),
            avatarUrl = chatParticipant.icon,
        )
    }
}
