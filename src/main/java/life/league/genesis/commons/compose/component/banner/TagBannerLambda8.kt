/*
 * Holds one composable lambda, created once with the object, that draws the avatar placeholder at
 * 40dp inside a Box; the sample column passes it as the last argument of the MISSED-style banner.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R

internal object TagBannerLambda8 {
  val content: @Composable BoxScope.() -> Unit = {
    val modifier = Modifier.size(40.dp)
    Image(
      painter = painterResource(R.drawable.avatar_placeholder),
      contentDescription = null,
      modifier = modifier
    )
  }
}
