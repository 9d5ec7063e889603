/*
 * Stacks sample eyebrows in a start-aligned column, with the free space spread evenly between
 * rows.
 */
package life.league.zendedex.experience.presentation.components.healthactivitycard.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import life.league.zendedex.experience.domain.models.Campaign

internal object HealthActivityCardEyebrowContentSingletons {
  internal val lambda1: @Composable () -> Unit = {
    Column(
      verticalArrangement = Arrangement.SpaceEvenly,
      horizontalAlignment = Alignment.Start
    ) {
      // This row passes false as the first argument, for contrast with the loop rows, which all
      // pass true.
      HealthActivityCardEyebrowContent(false, "2024 Wellness Rewards Program", Campaign.Type.REWARD)
      // One eyebrow per campaign type
      for (type in Campaign.Type.entries) {
        // Iterating entries means a new Campaign.Type value gets a row without any edit here.
        HealthActivityCardEyebrowContent(true, "2024 Wellness Rewards Program", type)
      }
    }
  }
}
