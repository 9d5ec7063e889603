/*
 * Previews the leave-chat title and text as two separate Compose previews, each taking its text
 * from the module's string resources and centring it. Both wrap their content directly in
 * GenesisThemePreviewFrame with no surrounding column.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.livechat.R

@Preview
@Composable
private fun LiveChatLeavingDialogPreviews_Title_Impl() {
    GenesisThemePreviewFrame {
        // fillMaxWidth gives the heading the full available width so TextAlign.Center has room to
        // centre it; without it the text box would wrap its content and centring would show no
        // effect.
        GenesisHeadingText(
            text = stringResource(R.string.liveChat_leave_chat_title),
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(textAlign = TextAlign.Center),
        )
    }
}

@Preview
@Composable
private fun LiveChatLeavingDialogPreviews_Text_Impl() {
    GenesisThemePreviewFrame {
        // Unlike the heading, this text has no fillMaxWidth, so centre alignment acts only within
        // the text's own measured width, such as when it wraps onto several lines.
        GenesisText(
            text = stringResource(R.string.liveChat_leave_chat_text),
            style = GenesisTextStyle.BASE,
            textStyle = TextStyle(textAlign = TextAlign.Center),
        )
    }
}
