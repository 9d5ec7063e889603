/*
 * Previews MasonryNotificationBanner twice in a full-size column separated by a spacer. The first
 * banner has only a title, a body and a click handler. The second adds an action text and an
 * alarm-clock placeholder from the theme's descriptive icons.
 */
package life.league.genesis.recipes.masonry.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

@androidx.compose.runtime.Composable
@androidx.compose.ui.tooling.preview.Preview(showBackground = true)
public fun MasonryNotificationBannerPreview() {
  Column(modifier=Modifier.fillMaxSize()) {
    // remember keeps this no-op click lambda the same instance across recompositions.
    val onSecondBannerClick = remember { {} }
    MasonryNotificationBanner(
      title="Masonry Notification Banner",
      body="Notification banner body",
      onClick=onSecondBannerClick
    )

    OneVerticalSpacer()

    val onFirstBannerClick = remember { {} }
    MasonryNotificationBanner(
      title="Masonry Notification Banner",
      body="Notification banner body",
      onClick=onFirstBannerClick,
      actionText="",
      imagePlaceHolder=painterResource(GenesisTheme.icons.descriptive.alarmClock)
    )
  }
}
