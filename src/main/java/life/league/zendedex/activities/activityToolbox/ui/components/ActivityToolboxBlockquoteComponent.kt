/*
 * Draws a quotation as a block, with a rounded vertical bar in the brand's brightest decorative
 * colour beside paragraph text and a spacer below. The row takes the text's minimum intrinsic
 * height, so the bar stretches to exactly the height of the quote. A private preview renders the
 * block under each supplied theme.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun ActivityToolboxBlockquoteComponent(quote: String, modifier: Modifier = Modifier) {
    // The caller's modifier goes to the inner Row, not to this Column, which always wraps its
    // content height.
    Column(
        modifier = Modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // IntrinsicSize.Min gives the row a bounded height taken from its children, without which
        // the divider's fillMaxHeight would have no finite height to fill.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The end padding sits outside the 10dp width, so it separates bar from text while the
            // clip rounds only the bar.
            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(end = GenesisTheme.spacing.oneAndHalf)
                    .width(10.dp)
                    .clip(RoundedCornerShape(12.dp)),
                color = GenesisTheme.colors.decorative.brandPrimaryBrightest
            )
            // fillMaxWidth takes whatever row width the bar leaves.
            GenesisParagraphText(
                text = quote,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
            )
        }
        OneVerticalSpacer()
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun ActivityToolboxBlockquoteComponentPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // The quote is drawn once for each theme the provider supplies.
    GenesisTheme(theme) {
        ActivityToolboxBlockquoteComponent(quote = "Quote")
    }
}
