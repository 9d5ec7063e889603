/*
 * Draws the PDF widget's button. PdfButton shows a full-width secondary GenesisButton with the
 * given label and calls handleDeeplink on click. The preview renders it under each theme from
 * ThemePreviewProvider with a handler that only returns true.
 */
package life.league.sharedcommon.masonry.widgets.pwppdfbutton

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import themebackground.themeBackground

@Preview
@Composable
private fun PwpBannerPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
  GenesisTheme(theme = theme) {
    PdfButton(
      "View Personalized Wellness Plan PDF",
      handleDeeplink = { true }
    )
  }
}

@Composable
internal fun PdfButton(labelText: String, handleDeeplink: () -> Boolean) {
  GenesisButton(
    text = labelText,
    style = GenesisButtonStyle.SECONDARY,
    modifier = Modifier
      .fillMaxWidth()
      .themeBackground(),
    onClick = { handleDeeplink() }
  )
}
