/*
 * Holds one composable lambda drawing the same 40dp avatar placeholder as TagBannerLambda8 and
 * TagBannerLambda10; the sample column passes it to the available banner without underline.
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

internal object TagBannerLambda9 {
  val content: @Composable BoxScope.() -> Unit = {
    val modifier = Modifier.size(40.dp)
    Image(
      painter = painterResource(R.drawable.avatar_placeholder),
      contentDescription = null,
      modifier = modifier
    )
  }
}
