/*
 * Two composable lambdas that show MultiRegionBannerWidget with fixed text and an empty action,
 * one with a short title and one with a long title.
 */
package life.league.sharedcommon.masonry.widgets.region

import androidx.compose.runtime.Composable

public val lambda1: @Composable () -> Unit = {
  MultiRegionBannerWidget(title = "Medical plan name",
      ctaLabel = "Switch view", ctaAction = {
      })
}

public val lambda2: @Composable () -> Unit = {
  MultiRegionBannerWidget(title =
      "Medical plan name is custom plan for aged people with plan no URG101", ctaLabel =
      "Switch view", ctaAction = {
      })
}
