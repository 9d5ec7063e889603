/*
 * Shows a full-screen error state for the message list: an error icon, a title and a body text
 * grouped in the middle of the screen, with a full-width retry button pinned at the bottom. The
 * button sends MessageListActions.OpenChat through the supplied dispatch callback, and the view
 * keeps no state of its own. A preview renders the view under each theme from
 * ThemePreviewProvider, with a dispatch that does nothing.
 */
package life.league.messaging.presentation.messagelist.list.component

import themebackground.themeBackground
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.messaging.R
import life.league.messaging.presentation.messagelist.list.MessageListActions
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun MessageListErrorView(
    dispatch: (MessageListActions) -> Unit
) {
    Column(
        modifier = Modifier
            .testTag("ErrorView")
            .fillMaxSize()
            .themeBackground(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // This spacer and the one below both have weight 1f, so they split the leftover height
        // evenly and the message group sits centred in the space above the button; dropping either
        // spacer pushes the group to the top or bottom.
        Spacer(modifier = Modifier.weight(1f))

        // This inner column does not fill the width, so CenterHorizontally centres the children
        // against its widest child, while the outer Alignment.Start places the whole group at the
        // start edge.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Image(
                painter = painterResource(id = R.drawable.ic_action_error),
                contentDescription = stringResource(R.string.messaging_message_list_error_title)
            )

            Text(
                text = stringResource(R.string.messaging_message_list_error_title),
                style = GenesisTheme.typography.headingFour
            )

            OneVerticalSpacer()

            Text(
                text = stringResource(R.string.messaging_message_list_error_body),
                textAlign = TextAlign.Center,
                style = GenesisTheme.typography.bodyOne
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        GenesisButton(
            modifier  = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.messaging_try_again)
        ) { dispatch(MessageListActions.OpenChat) }

    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    name = "MessageListErrorView preview",
    showSystemUi = true
)
@Composable
fun PreviewMessageListErrorView(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        // The trailing lambda is the dispatch callback; it ignores every action, so the button
        // does nothing in the preview.
        MessageListErrorView {}
    }
}
