/*
 * Shows one small line of secondary text, such as a time label, in a row that fills the available
 * width. IndicatorAlignment picks whether the text sits at the start or the end of that row, and
 * getAlignment turns the enum into a horizontal arrangement. The colour defaults to the theme's
 * secondary text colour, and the font size comes from the theme's label typography. The text has
 * quarter spacing on all sides.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import secondarytextcolors.secondaryTextColor

@Composable
fun LiveChatTimeIndicator(
    modifier: Modifier = Modifier,
    alignment: IndicatorAlignment = IndicatorAlignment.LEFT,
    color: Color = GenesisTheme.secondaryTextColor,
    text: String = ""
) {
    // Only LEFT gives a start-aligned row. Every other value ends up at the end of the row.
    val arrangement = getAlignment(alignment)
    // fillMaxWidth gives the arrangement room to act. Without it, the row would shrink to fit the
    // text, and Start and End would look the same.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = arrangement,
        verticalAlignment = Alignment.Top
    ) {
        // The TextStyle passes the colour and the label font size alongside the X_SMALL style.
        GenesisText(
            modifier = Modifier.padding(GenesisTheme.spacing.quarter),
            text = text,
            style = GenesisTextStyle.X_SMALL,
            textStyle = TextStyle(
                color = color,
                fontSize = GenesisTheme.typography.label.fontSize
            )
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun LiveChatTimeIndicatorPreviews(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    // The preview uses the default left alignment with a sample time string.
    GenesisTheme(theme) {
        LiveChatTimeIndicator(
            text = "12:30PM"
        )
    }
}

/**
 * Arrangement.Start and End follow the layout direction. So in a right-to-left layout, LEFT puts
 * the text on the right-hand side.
 */
private fun getAlignment(alignment: IndicatorAlignment): Arrangement.Horizontal {
    return if (alignment == IndicatorAlignment.LEFT) Arrangement.Start else Arrangement.End
}
