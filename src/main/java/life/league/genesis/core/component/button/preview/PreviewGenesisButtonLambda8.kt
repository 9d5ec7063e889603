/*
 * Lays out a vertical preview of GenesisButton, with every button given the same long label and
 * the PRIMARY style, grouped under plain Text captions: truncate off, centered text, then truncate
 * on. Within each truncate group the buttons add one feature at a time: first a bare button, then
 * one with a leading person icon, then one that also has the EXTERNAL_LINK indicator. This lets
 * each button be compared with its neighbour. All click handlers are empty, so the preview holds
 * no state.
 */
package life.league.genesis.core.component.button.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.theme.layout.ThemeHalfSpacingArrangement
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonIndicator
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GenesisTheme

@Suppress("MagicNumber", "FunctionNaming")
@Composable
internal fun PreviewGenesisButton() {
    // Paints the column with the theme's dividerPassive color behind all captions and buttons.
    // Children are separated by the theme's half spacing and aligned to the start edge.
    Column(
        modifier = Modifier.background(GenesisTheme.colors.dividerPassive),
        verticalArrangement = ThemeHalfSpacingArrangement(),
        horizontalAlignment = Alignment.Start
    ) {
        // Caption for the first group; each button in it passes truncate = false, the setting the
        // last group flips to true.
        Text("Truncate Disabled")
        // Baseline button: only text, style, truncate and onClick are set, and everything else is
        // left at GenesisButton's defaults.
        GenesisButton(
            text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Lorem ipsum dolor sit amet, consectetur adipiscing elit. ", // Very long text to show truncation
            style = GenesisButtonStyle.PRIMARY,
            truncate = false,
            onClick = {}
        )
        // Identical to the previous button except for leadingIcon, so the icon is the only
        // difference between the two.
        GenesisButton(
            text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Lorem ipsum dolor sit amet, consectetur adipiscing elit. ", // Very long text to show truncation
            style = GenesisButtonStyle.PRIMARY,
            leadingIcon = GenesisTheme.icons.descriptive.person,
            truncate = false,
            onClick = {}
        )
        // Adds the EXTERNAL_LINK indicator on top of the icon; the same pairing closes the
        // Truncate Enabled group.
        GenesisButton(
            text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Lorem ipsum dolor sit amet, consectetur adipiscing elit. ", // Very long text to show truncation
            style = GenesisButtonStyle.PRIMARY,
            leadingIcon = GenesisTheme.icons.descriptive.person,
            truncate = false,
            indicator = GenesisButtonIndicator.EXTERNAL_LINK,
            onClick = {}
        )

        // This is the only group that sets textAlign. Its button pairs TextAlign.Center with
        // truncate = false and has no icon, so alignment is the single change from the first
        // button.
        Text("Text Alignment Center")
        GenesisButton(
            text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Lorem ipsum dolor sit amet, consectetur adipiscing elit. ", // Very long text to show truncation
            style = GenesisButtonStyle.PRIMARY,
            truncate = false,
            textAlign = TextAlign.Center,
            onClick = {}
        )


        // Repeats the three buttons of the first group in the same order with truncate = true, so
        // each can be matched with its counterpart above.
        Text("Truncate Enabled")
        GenesisButton(
            text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Lorem ipsum dolor sit amet, consectetur adipiscing elit. ", // Very long text to show truncation
            style = GenesisButtonStyle.PRIMARY,
            truncate = true,
            onClick = {}
        )
        GenesisButton(
            text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Lorem ipsum dolor sit amet, consectetur adipiscing elit. ", // Very long text to show truncation
            style = GenesisButtonStyle.PRIMARY,
            leadingIcon = GenesisTheme.icons.descriptive.person,
            truncate = true,
            onClick = {}
        )
        // The argument order differs from the matching button above (indicator comes before
        // truncate), but named arguments make the order irrelevant.
        GenesisButton(
            text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Lorem ipsum dolor sit amet, consectetur adipiscing elit. ", // Very long text to show truncation
            style = GenesisButtonStyle.PRIMARY,
            leadingIcon = GenesisTheme.icons.descriptive.person,
            indicator = GenesisButtonIndicator.EXTERNAL_LINK,
            truncate = true,
            onClick = {}
        )
    }
}
