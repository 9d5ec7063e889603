/*
 * Shows a status message as one left-aligned row of extra-small text, with no icon. The text
 * colour comes from the status variant through the private colour lookup, and the caller's style
 * override is applied on top.
 */
package life.league.sharedcommon.ui.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun HighmarkStatusMessageWithoutIcon(
    status: GenesisStatusMessageStyle,
    modifier: Modifier = Modifier,
    styleOverride: TextStyle = TextStyle(),
) {
    Row(
        modifier = modifier
            .testTag("GenesisFormErrorMessage"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The row is tagged "GenesisFormErrorMessage" for every status, not just errors. In the
        // `plus` merge, any field set in `styleOverride` wins, so an override colour replaces the
        // status colour. The default empty TextStyle keeps the status colour.
        GenesisText(
            text = status.text,
            style = GenesisTextStyle.X_SMALL,
            textStyle = TextStyle(
                color = getTextColor(status),
            ) + styleOverride
        )
    }
}

@Composable
private fun getTextColor(style: GenesisStatusMessageStyle): Color =
    when (style) {
        is GenesisStatusMessageStyle.Success -> GenesisTheme.colors.onSurface.textSuccess
        is GenesisStatusMessageStyle.Warning -> GenesisTheme.colors.onSurface.textWarning
        is GenesisStatusMessageStyle.Error -> GenesisTheme.colors.onSurface.textCritical
    }
