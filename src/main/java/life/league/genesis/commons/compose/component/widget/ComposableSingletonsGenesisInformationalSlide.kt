/*
 * Builds a sample InformationalSlide. lambda1 draws a 240 dp placeholder avatar image. lambda2
 * passes that image as the slide's activity content, along with fixed heading, interstitial
 * heading and subheading text, on a full-size white background with a callback that does nothing.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R

internal object ComposableSingletonsGenesisInformationalSlide {
  /**
   * The empty contentDescription gives accessibility services no label for this image.
   */
  val lambda1: @Composable () -> Unit = {
    Image(
      painter = painterResource(R.drawable.avatar_placeholder),
      contentDescription = "",
      modifier = Modifier.size(240.dp)
    )
  }

  /**
   * The focus word "serious conditions" appears word for word inside the subheading, and
   * InformationalSlide receives it separately through focusWordInSubheading.
   */
  val lambda2: @Composable () -> Unit = {
    val heading = AnnotatedString("Body")
    val interstitialHeading = AnnotatedString("2 Questions")
    val subheading = AnnotatedString(
      "Things like your height, weight, and age help us assess your risk for serious conditions so we can recommend steps for preventive care."
    )
    val focusWord = "serious conditions"
    InformationalSlide(
      modifier = Modifier
        .fillMaxSize()
        .background(Color.White),
      activity = lambda1,
      heading = heading,
      interstitialHeading = interstitialHeading,
      subheading = subheading,
      focusWordInSubheading = focusWord,
      callback = {}
    )
  }
}
