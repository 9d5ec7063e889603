/*
 * Lays out a tooltip as a column with a medium heading, the description text and a full-width
 * primary close button, separated by one-unit and two-unit spacers. The caller supplies the
 * button's action, which does nothing by default; ToolTipBottomSheet passes its dismiss. The given
 * modifier applies only to the outer column.
 */
package life.league.rewards.achievements.presentation.tooltip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.rewards.achievements.R
import life.league.rewards.achievements.data.model.ToolTip

@Composable
fun ToolTipView(
    toolTip: ToolTip,
    modifier: Modifier = Modifier,
    function: () -> Unit = {},
) {
    // The column centers its children horizontally, so a heading narrower than the width appears
    // centered.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GenesisHeadingText(text = toolTip.title, style = GenesisHeadingTextStyle.MEDIUM)
        OneVerticalSpacer()
        // The description fills the width and aligns to the start, so multi-line text reads
        // left-aligned even inside the centered column.
        GenesisText(
            text = toolTip.description, modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(textAlign = TextAlign.Start)
        )
        TwoVerticalSpacer()
        // The label comes from a string resource, and a click calls function directly.
        GenesisButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.rewards_close),
            style = ButtonStyle.Primary,
            onClick = function,
        )
    }
}
