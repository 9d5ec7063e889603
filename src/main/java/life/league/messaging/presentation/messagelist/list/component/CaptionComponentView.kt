/*
 * Shows the messaging caution text as a centered caption, using the theme's caption style and
 * spacing, and shows nothing when the resolved string is empty. The preview wraps it in
 * GenesisTheme once for each theme that ThemePreviewProvider supplies, so the spacing and
 * typography it reads come from that theme.
 */
package life.league.messaging.presentation.messagelist.list.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.messaging.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun CaptionComponentView() {
    // The string is resolved from resources during composition, so it follows the current locale
    // and configuration.
    val text = stringResource(R.string.messaging_caution)

    // If the string is empty, no text and no padding are emitted.
    if (text.isNotEmpty()) {
        // The bottom padding is half of the other three sides, which keeps the caption closer to
        // whatever follows it.
        GenesisText(
            text = text,
            modifier = Modifier
                .padding(
                    start = GenesisTheme.spacing.one,
                    top = GenesisTheme.spacing.one,
                    end = GenesisTheme.spacing.one,
                    bottom = GenesisTheme.spacing.half,
                )
                .testTag("LoadingView"),
            textStyle = GenesisTheme.typography.caption,
            textAlign = TextAlign.Center
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "CaptionComponentView preview", showSystemUi = true)
fun PreviewCaptionComponentView(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // GenesisTheme must enclose the view because its padding and text style are read from
    // GenesisTheme.
    GenesisTheme(theme) {
        CaptionComponentView()
    }
}
