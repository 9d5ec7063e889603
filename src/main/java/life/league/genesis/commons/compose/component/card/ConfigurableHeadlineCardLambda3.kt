/*
 * Emits the fixed title "Configurable headline card" in the subtitleOne style, colored by the
 * resolver's text color, as a column child.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GenesisTheme
import themecolors.ThemeColorResolver

object ConfigurableHeadlineCardLambda3 {
  @Composable fun ColumnScope.`invoke`() {
            // As a ColumnScope extension, it can only be called with a ColumnScope receiver, such
            // as inside a Column.
            Text(
            text = "Configurable headline card",
            style = GenesisTheme.typography.subtitleOne,
            color = ThemeColorResolver.textColor()
        )
  }
}
