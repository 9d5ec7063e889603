/*
 * Holds one composable lambda that draws the settings icon taken from a new HighmarkHomeDrawables,
 * centered and scaled with ContentScale.Fit to stay inside its bounds.
 */
package life.league.sharedcommon.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import life.league.sharedcommon.application.HighmarkHomeDrawables

internal object ComposableSingletonsHighmarkToolbarKt {
  /**
   * A null contentDescription makes accessibility services treat the image as decorative and
   * announce nothing.
   */
  internal val lambda1: @Composable () -> Unit = {
    Image(
      painter = painterResource(
        id = HighmarkHomeDrawables().headerSettingsIcon,
      ),
      contentDescription = null,
      alignment = Alignment.Center,
      contentScale = ContentScale.Fit,
    )
  }
}
