/*
 * Holds a second RowScope lambda that also draws the plus icon without a content description; it
 * is a separate object from the one in ImageCardLambda2.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import life.league.genesis.commons.R

internal object ImageCardLambda3 {
  val content: @Composable RowScope.() -> Unit = {
    Image(painter = painterResource(id = R.drawable.ic_plus), contentDescription = null)
  }
}
