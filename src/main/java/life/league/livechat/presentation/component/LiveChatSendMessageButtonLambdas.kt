/*
 * Renders LiveChatSendMessageButton twice in a full-size column aligned top-start, once enabled
 * and once disabled, each with an empty click handler.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.typography.text.GenesisText

internal val sendMessageButtonLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each label is emitted just before the button it describes, because Column stacks its
        // children in call order.
        GenesisText("Button Enabled")

        //Enabled
        LiveChatSendMessageButton(enabled = true) {}

        GenesisText("Button Disabled")

        //Disabled
        LiveChatSendMessageButton(enabled = false) {}
    }
}
