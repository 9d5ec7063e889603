/*
 * Shows one LiveChatSenderMessage in a full-size column padded by the theme's three-quarters
 * spacing, built from a fixed sample MessageUIModel in the Delivered state.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.datetime.actionPrimaryColor
import app.datetime.textReversedColor
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.presentation.livechat.model.MessageState
import life.league.livechat.presentation.livechat.model.MessageUIModel

internal val senderMessageLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(GenesisTheme.spacing.threeQuarters),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Message and text colours both use textReversedColor against an actionPrimaryColor
        // background. Both change callbacks are no-ops, so text edits and message actions on this
        // sample are ignored.
        LiveChatSenderMessage(
            message = MessageUIModel(id = "23", message = "message", timeStamp = "12:00 am", messageState = MessageState.Delivered),
            backgroundColor = actionPrimaryColor(),
            messageColor = textReversedColor(),
            textColor = textReversedColor(),
            onMessageTextChange = {},
            onMessageActionChange = { _, _ -> }
        )
    }
}
