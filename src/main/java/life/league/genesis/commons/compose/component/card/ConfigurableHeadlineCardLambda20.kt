/*
 * Emits a fixed body paragraph in the bodyTwo style, colored by ThemeColorResolver.textColor(), as
 * a column child.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GenesisTheme
import themecolors.ThemeColorResolver

object ConfigurableHeadlineCardLambda20 {
  @Composable fun ColumnScope.`invoke`() {
            // No maxLines is set, so the long string wraps onto as many lines as the width needs.
            Text(
            text = "Card body content. This is a very long text to render on multiple lines.",
            style = GenesisTheme.typography.bodyTwo,
            color = ThemeColorResolver.textColor()
        )
  }
}
