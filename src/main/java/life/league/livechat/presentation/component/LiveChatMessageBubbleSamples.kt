/*
 * Renders two LiveChatMessageBubble samples in a padded column, each under a text label, so the
 * bubble's default indicator placement can be compared with a right-hand indicator. Both bubbles
 * share the same theme colours, a null annotated message and a no-op link handler, so the
 * indicator alignment and the message text are the only arguments that differ.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun LiveChatMessageBubbleSamples() {
    // Fills the available space with three-quarter theme padding and stacks the children from the
    // top-left, so each label sits directly above its bubble.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(GenesisTheme.spacing.threeQuarters),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Label for the first sample, whose call leaves indicatorAlignment out, so the
        // composable's own default decides the placement.
        GenesisText("Default behavior:")
        OneVerticalSpacer()

        // Indicator alignment left at its default
        LiveChatMessageBubble(
            backgroundColor = GenesisTheme.colors.surface.backgroundTertiary,
            indicatorColor = GenesisTheme.pillButtonTheme.textColor,
            textColor = GenesisTheme.colors.interactive.actionPrimary,
            message = "Hello!" + "I'm Mark, your healthcare virtual assistant. " +
                "I'm still learning and I'll be able to help with more " +
                "queries at a later date.",
            annotatedMessage = null,
            onOpenLinks = {}
        )
        // Spacer, divider, spacer separate the two samples so the indicator positions can be told
        // apart.
        OneVerticalSpacer()
        GenesisDivider()
        OneVerticalSpacer()

        GenesisText("Behavior right side:")
        OneVerticalSpacer()

        // Identical colours to the first bubble, so any visible difference comes from
        // IndicatorAlignment.RIGHT and the shorter message.
        LiveChatMessageBubble(
            backgroundColor = GenesisTheme.colors.surface.backgroundTertiary,
            indicatorAlignment = IndicatorAlignment.RIGHT,
            indicatorColor = GenesisTheme.pillButtonTheme.textColor,
            textColor = GenesisTheme.colors.interactive.actionPrimary,
            message = "Send message",
            annotatedMessage = null,
            onOpenLinks = {}
        )
    }
}
