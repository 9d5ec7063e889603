/*
 * Holds two fixed composable lambdas that each render a NotificationCard with the same sample
 * appointment label, date, title and time; they differ only in how onClick is given.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.runtime.Composable

internal object ComposableSingletonsNotificationCardKt {
  val lambda_1: @Composable () -> Unit =
    @Composable {
       NotificationCard(
        highlightedLabel = "YOUR UPCOMING APPOINTMENT",
        subHeading = "Monday, June 1",
        heading = "Chiropractic Initial Assessment",
        info = "10:00 am",
        onClick = { },
       )
    }

  /**
   * Omits onClick, so NotificationCard's default value for that parameter applies.
   */
  val lambda_2: @Composable () -> Unit =
    @Composable {
       NotificationCard(
        highlightedLabel = "YOUR UPCOMING APPOINTMENT",
        subHeading = "Monday, June 1",
        heading = "Chiropractic Initial Assessment",
        info = "10:00 am",
       )
    }
}
