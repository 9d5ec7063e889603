/*
 * Shows an already formatted date string as a small, centred, full-width line of text, styled with
 * the Genesis theme's spacing and text colour and tagged "TimeStampComponent" for UI tests.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import themecolors.textColor

@Composable
internal fun LiveChatTimeStampComponent(date: String) {
    // The string is shown exactly as passed, with no parsing or formatting here, so callers must
    // format the date before passing it.
    GenesisText(
        text = date,
        modifier = Modifier
            .fillMaxWidth()
            .padding(GenesisTheme.spacing.half)
            .testTag("TimeStampComponent"),
        style = GenesisTextStyle.X_SMALL,
        textStyle = TextStyle(
            color = GenesisTheme.textColor(),
            textAlign = TextAlign.Center,
        )
    )
}
