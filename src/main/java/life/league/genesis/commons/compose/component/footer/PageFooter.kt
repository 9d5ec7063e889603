/*
 * Renders a full-width footer: a coloured surface holding a horizontally centred column with a
 * title, a small vertical gap and a subtitle. Background colour, text colours and text styles
 * default to GenesisTheme values and can be overridden per call. The preview shows one sample
 * footer under each theme from the provider.
 */
package life.league.genesis.commons.compose.component.footer

import backgroundcolor.secondaryBackgroundColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import textcolor.textColor
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun PageFooter(
    titleText: String,
    subtitleText: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = GenesisTheme.secondaryBackgroundColor,
    titleTextColor: Color = GenesisTheme.textColor,
    subtitleTextColor: Color = GenesisTheme.textColor,
    titleTextStyle: TextStyle = GenesisTheme.typography.headingFour,
    subtitleTextStyle: TextStyle = GenesisTheme.typography.caption,
) {
    // Full width is set before the caller's modifier is chained on, so the footer spans its
    // parent's width even when the caller passes a plain Modifier.
    Surface(
        modifier = Modifier.fillMaxWidth().then(modifier),
        color = backgroundColor,
    ) {
        // Theme spacing pads the text inside the coloured surface, and the test tag lets UI tests
        // find this column by the id PageFooter.
        Column(
            modifier = Modifier
                .padding(GenesisTheme.spacing.oneAndHalf)
                .setTestTagId("PageFooter"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = titleText,
                color = titleTextColor,
                style = titleTextStyle,
            )
            // Puts a fixed theme gap between the title and subtitle so they never touch.
            QuarterVerticalSpacer()
            Text(
                text = subtitleText,
                color = subtitleTextColor,
                style = subtitleTextStyle,
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    name = "Page Footer",
    group = "Footer",
)
@Composable
internal fun PageFooterPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
        ) {
            // Sample strings only; the braces in the title are shown as literal text.
            PageFooter("{Sorry this is too late}", "This activity expired on July 14", modifier = Modifier.fillMaxWidth())
        }
    }
}
