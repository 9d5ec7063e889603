/*
 * Emits the fixed title "Configurable headline card with badge" in the subtitleOne style as a
 * column child.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GenesisTheme
import pillbutton.ThemeColors

object ConfigurableHeadlineCardLambda4 {
  @Composable fun ColumnScope.`invoke`() {
            // This title takes its color from ThemeColors.badgeColor(), not from the theme text
            // color that the plain title uses.
            Text(
            text = "Configurable headline card with badge",
            style = GenesisTheme.typography.subtitleOne,
            color = ThemeColors.badgeColor()
        )
  }
}
