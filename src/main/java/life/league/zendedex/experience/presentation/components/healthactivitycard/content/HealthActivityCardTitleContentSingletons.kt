/*
 * Holds one composable lambda that renders the card title from a fixed sample headline that is
 * already cut short with an ellipsis.
 */
package life.league.zendedex.experience.presentation.components.healthactivitycard.content

import androidx.compose.runtime.Composable

internal object HealthActivityCardTitleContentSingletons {
  internal val lambda1: @Composable () -> Unit = {
    HealthActivityCardTitleContent("Let\u2019s Learn: What happens When You Sl...")
  }
}
