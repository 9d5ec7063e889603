/*
 * Builds a compact badge for a column. It is a row on the warning subdued background that holds a
 * star icon, a QuarterHorizontalSpacer and the overline text "Card badge" in the badge color. All
 * three are centered vertically and packed toward the start.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import life.league.genesis.commons.R
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.theme.GenesisTheme
import pillbutton.ThemeColors

object ConfigurableHeadlineCardLambda6 {
  @Composable fun ColumnScope.`invoke`() {
    // Background comes before padding, so the subdued fill also covers the half-spacing horizontal
    // and quarter-spacing vertical insets.
    Row(modifier = Modifier
    .background(GenesisTheme.colors.warning.backgroundSubdued)
    .padding(horizontal = GenesisTheme.spacing.half, vertical = GenesisTheme.spacing.quarter),
        verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
      // The icon's size comes from the threeQuarters spacing token, so it follows the theme
      // spacing, not the text size; its null description marks it as decorative.
      Icon(painter = painterResource(R.drawable.ic_star),
          contentDescription = null,
          modifier = Modifier.size(GenesisTheme.spacing.threeQuarters))
      QuarterHorizontalSpacer()
      Text(text = "Card badge", style = GenesisTheme.typography.overline, color =
          ThemeColors.badgeColor())
    }

  }
}
