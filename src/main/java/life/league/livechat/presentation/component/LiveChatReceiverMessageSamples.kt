/*
 * Stacks three LiveChatReceiverMessage samples in a padded column, each using the same avatar
 * drawable and a no-op link handler. Each sample varies which optional details it supplies: the
 * first gives a name, a timestamp and an empty role, while the other two pass only the avatar, the
 * message and a null role. The last sample swaps the greeting for text that holds several links.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.R

@Composable
fun LiveChatReceiverMessageSamples() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(GenesisTheme.spacing.threeQuarters),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The fully specified case, where agentRole is an empty string rather than null, set
        // against the null role in the next two samples.
        LiveChatReceiverMessage(
            agentAvatar = R.drawable.ic_user_avatar,
            agentName = "Mark the Chatbot",
            message = "Hello! " +
                "I’m Mark, your healthcare virtual assistant. " +
                "I’m still learning and I’ll be able to help with more queries " +
                "at a later date.",
            agentRole = "",
            timeStamp = "6:51 pm",
            onOpenLinks = {}
        )

        // Leaves out agentName and timeStamp, so their defaults apply, and passes a null role.
        LiveChatReceiverMessage(
            agentAvatar = R.drawable.ic_user_avatar,
            message = "Hello! " +
                "I’m Mark, your healthcare virtual assistant. " +
                "I’m still learning and I’ll be able to help with more queries " +
                "at a later date.",
            agentRole = null,
            onOpenLinks = {}
        )

        // The message holds two link-like substrings, one with a scheme and one starting only with
        // www, to show how several links in one message are handled.
        LiveChatReceiverMessage(
            agentAvatar = R.drawable.ic_user_avatar,
            message = "test multiple links http://www.gogle.com separated www.google.com",
            agentRole = null,
            onOpenLinks = {}
        )
    }
}
