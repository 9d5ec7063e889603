/*
 * Draws a full-width headline strip for a column: fixed overline text in the brand's dark
 * decorative color, placed at the top start of a box filled with the brand primary pastel color.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.datetime.paddingOne
import life.league.dashboard.masonry2.components.intervalswitcher.brandPrimaryPastelColor
import life.league.genesis.core.theme.GenesisTheme

object ConfigurableHeadlineCardLambda2 {
  @Composable fun ColumnScope.`invoke`() {
    // Background comes first in the modifier chain, so the pastel fill covers the whole area of
    // the modifiers after it, including the space added by paddingOne().
    Box(modifier = Modifier.background(GenesisTheme.brandPrimaryPastelColor()).paddingOne().fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        Text(
            text = "Headline text with background color",
            style = GenesisTheme.typography.overline,
            color = GenesisTheme.colors.decorative.brandPrimaryDark
        )
    }

  }
}
