/*
 * Draws the checkmark-in-circle drawable as an icon child of a row.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import life.league.genesis.commons.R

object ConfigurableHeadlineCardLambda5 {
  @Composable fun RowScope.`invoke`() {
    // A null contentDescription marks the icon as decorative for accessibility, and
    // Modifier.align(Alignment.Top) overrides the row's vertical alignment for this child only.
    Icon(painter = painterResource(R.drawable.ic_checkmark_with_circle),
        contentDescription = null,
        modifier = Modifier.align(Alignment.Top))
  }
}
