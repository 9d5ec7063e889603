/*
 * Supplies a RowScope composable that draws the plus icon with a null content description, so
 * accessibility services treat it as decorative.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import life.league.genesis.commons.R

internal object ImageCardLambda2 {
  val content: @Composable RowScope.() -> Unit = {
    Image(painter = painterResource(id = R.drawable.ic_plus), contentDescription = null)
  }
}
