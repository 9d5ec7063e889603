/*
 * Holds one composable lambda, created once with the object, that draws a clock icon; the sample
 * column passes it as the seventh argument of the highlighted TagBanner.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R

internal object TagBannerLambda1 {
  /**
   * Runs inside a Row; a null content description leaves the icon decorative for accessibility
   * services.
   */
  val content: @Composable RowScope.() -> Unit = {
    val modifier = Modifier.size(14.dp)
    Icon(
      painter = painterResource(R.drawable.ic_clock),
      contentDescription = null,
      modifier = modifier
    )
  }
}
