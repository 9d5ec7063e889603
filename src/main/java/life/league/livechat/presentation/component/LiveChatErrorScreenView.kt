/*
 * Shows a full-screen error state for live chat: a centred icon, title and subtitle above a
 * divider and a full-width primary button at the bottom. The centred block takes all height the
 * button row leaves, so the button stays at the bottom whatever the screen size. Title and
 * subtitle fall back to the closed-chat string resources when they are null. The button label also
 * falls back to a resource string, and clicks go straight to the caller's onButtonClicked.
 */
package life.league.livechat.presentation.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * The default for buttonText is read through stringResource, which is allowed here because this
 * function is composable. A caller that passes null on purpose still gets the same resource
 * string, through the fallback on the button.
 */
@Composable
fun LiveChatErrorScreenView(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = life.league.livechat.R.drawable.ic_action_error,
    title: String? = null,
    subtitle: String? = null,
    buttonText: String? = stringResource(id = life.league.livechat.R.string.liveChat_chat_closed_error_button),
    onButtonClicked: () -> Unit,
) {
    // The outer column holds two children in order: the weighted message block first, then the
    // button block.
    Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // weight(1f) gives this block the height left over after the button block is measured, so
        // the message is centred in the space above the button.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .testTag("FullScreenError"),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // With contentDescription set to null, the icon is treated as decorative and
            // accessibility services skip it.
            Image(
                painter = painterResource(icon),
                modifier = Modifier,
                contentDescription = null
            )

            OneAndHalfVerticalSpacer()

            GenesisText(
                text = title ?: stringResource(id = life.league.livechat.R.string.liveChat_chat_closed_error_title),
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                style = GenesisTextStyle.BASE_EMPHASIZED
            )

            HalfVerticalSpacer()

            GenesisText(
                text = subtitle ?: stringResource(id = life.league.livechat.R.string.liveChat_chat_closed_error_subtitle),
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                style = GenesisTextStyle.BASE,
                textAlign = TextAlign.Center
            )
        }

        // This block is not weighted, so it takes only the height of the divider plus the padded
        // button.
        Column(Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HorizontalDivider()
                // The padding arguments are start, top, end and bottom. That gives one unit on
                // every side except the top, which gets one and a half units of space under the
                // divider.
                GenesisButton(
                    text = buttonText ?: stringResource(id = life.league.livechat.R.string.liveChat_chat_closed_error_button),
                    style = GenesisButtonStyle.PRIMARY,
                    onClick = onButtonClicked,
                    modifier = Modifier
                        .padding(
                            GenesisTheme.spacing.one, GenesisTheme.spacing.oneAndHalf,
                            GenesisTheme.spacing.one, GenesisTheme.spacing.one
                        )
                        .fillMaxWidth()
                )
            }
        }
    }
}
