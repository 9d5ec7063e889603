/*
 * Stacks two sample time indicators in a column aligned to the top start, each under a caption and
 * followed by spacers and a divider.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.typography.text.GenesisText

@Composable
fun LiveChatTimeIndicatorPreview() {
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenesisText("Default behavior left side:")
        OneVerticalSpacer()
        // No alignment is given, so this shows the indicator's own default, which the caption
        // above calls the left side.
        LiveChatTimeIndicator(
            text = "12:04 PM"
        )
        OneVerticalSpacer()
        GenesisDivider()
        OneVerticalSpacer()
        GenesisText("Behavior right side:")
        OneVerticalSpacer()
        // Setting RIGHT here contrasts with the default case above.
        LiveChatTimeIndicator(
            alignment = IndicatorAlignment.RIGHT,
            text = "12:05 PM"
        )
        OneVerticalSpacer()
        GenesisDivider()
    }
}
