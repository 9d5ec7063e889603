/*
 * Renders the given title as full-width, center-aligned, small emphasized text colored with the
 * theme's text color and padded from the current theme, plus a preview that wraps it in each theme
 * from the preview provider.
 */
package life.league.livechat.presentation.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.foundation.layout.fillMaxWidth
import app.datetime.paddingOne
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import pillbutton.textColor

@Composable
internal fun LiveChatClosedChat(title: String) {
    // Reading GenesisTheme once lets the padding and the text color below come from the same
    // theme.
    val theme = GenesisTheme
    GenesisText(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .paddingOne(theme),
        style = GenesisTextStyle.SMALL_EMPHASIZED,
        textStyle = TextStyle(
            color = theme.textColor(),
            textAlign = TextAlign.Center,
        ),
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun LiveChatClosedChatPreviews(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        LiveChatClosedChat(title = "LiveChatClosedChat")
    }
}
