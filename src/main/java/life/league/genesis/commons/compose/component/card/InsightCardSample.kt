/*
 * Renders one InsightCard inside a top-start Column. It shows a heart-rate reading of "72" with a
 * heading, a time subtitle and a tooltip icon from the drawable resources.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import life.league.genesis.commons.R

@Composable
internal fun InsightCardSample() {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // trailingButtonTooltip gets an empty lambda, so no tooltip behaviour is attached in this
    // sample.
    InsightCard(
      value = "72",
      unit = "bmp",
      headingText = "Heart Rate",
      subtitleText = "2:04PM",
      trailingIcon = painterResource(R.drawable.icon_tooltip),
      trailingButtonTooltip = { },
    )
  }
}
