/*
 * Shows LiveChatSendMessageComponent twice in a full-size column: once with no starting text and
 * once seeded with a long sentence. Both get an empty state callback, a default LiveChatState and
 * a no-op edit handler, so nothing outside the component reacts to them. Both also get identical
 * theme-based padding, so the starting text is the only difference between them.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.datetime.paddingOne
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.presentation.livechat.model.LiveChatState

internal val sendMessageComponentLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .paddingOne(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This first instance leaves out initialText, so the component uses its own default.
        GenesisText("Component without text")

        //Without text
        LiveChatSendMessageComponent(
            state = {},
            liveChatState = LiveChatState(),
            onEditText = {},
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = GenesisTheme.spacing.one,
                    top = GenesisTheme.spacing.quarter,
                    end = GenesisTheme.spacing.one,
                    bottom = GenesisTheme.spacing.oneAndHalf
                ),
        )

        // The long initialText is what makes this the multi-line case. The modifier is copied
        // unchanged from the instance above so that only the text varies between the two.
        GenesisText("Component with multiple lines")

        //With text
        LiveChatSendMessageComponent(
            state = {},
            liveChatState = LiveChatState(),
            onEditText = {},
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = GenesisTheme.spacing.one,
                    top = GenesisTheme.spacing.quarter,
                    end = GenesisTheme.spacing.one,
                    bottom = GenesisTheme.spacing.oneAndHalf
                ),
            initialText = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."
        )
    }
}
