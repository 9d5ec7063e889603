/*
 * Holds a fixed composable lambda that shows NonReplyableMessageView at full width, with
 * GenesisTheme padding and height fitted to its content, and hands it a click callback that does
 * nothing.
 */
package life.league.messaging.presentation.messageview.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme
import app.datetime.paddingOne

internal val nonReplyableMessageViewLambda1: @Composable () -> Unit = {
    NonReplyableMessageView(
        modifier = Modifier
            .fillMaxWidth()
            .paddingOne(GenesisTheme)
            .wrapContentHeight(),
        onClick = ::ignoreText
    )
}

/**
 * Fits the String-taking onClick parameter but drops the text, so a click in this lambda has no
 * effect.
 */
private fun ignoreText(
    @Suppress("UNUSED_PARAMETER")
    text: String
) = Unit
