/*
 * Holds one fixed composable lambda that draws HealthGoalsCard from hard-coded data, so callers
 * can show the card without fetching a HealthGoalsResponse.
 */
package life.league.sharedcommon.masonry.home.widgets

import androidx.compose.runtime.Composable
import life.league.sharedcommon.data.models.HealthGoalItem
import life.league.sharedcommon.data.models.HealthGoalsResponse

internal object ComposableSingletonsHealthGoalsRenderer {
  // Sample health goals card with fixed content
  public val sampleHealthGoalsCard: @Composable () -> Unit = @Composable {
    // The response is built positionally from a color string, a heading and three HealthGoalItem
    // entries, each pairing a label with the same image URL, so every item shows an identical
    // icon.
    HealthGoalsCard(
      HealthGoalsResponse(
        "#F5F5F5",
        "Your Health Goals",
        listOf(
            HealthGoalItem(
              "Manage Stress",
              "https://images.ctfassets.net/ts22362wzosi/4XUkU1luKnAgvLOc5EmDBb/e71c77a3026ce1225a2fa41db36ca832/Icon_-GDS-.png"
            ),
            HealthGoalItem(
              "Increase Exercise",
              "https://images.ctfassets.net/ts22362wzosi/4XUkU1luKnAgvLOc5EmDBb/e71c77a3026ce1225a2fa41db36ca832/Icon_-GDS-.png"
            ),
            HealthGoalItem(
              "Exercise at least 30 minutes a day",
              "https://images.ctfassets.net/ts22362wzosi/4XUkU1luKnAgvLOc5EmDBb/e71c77a3026ce1225a2fa41db36ca832/Icon_-GDS-.png"
            )
          )
      )
    )
  }
}
