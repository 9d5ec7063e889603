/*
 * Holds two composable lambdas that render the card headline from sample models. The models differ
 * only in priority and its label: lambda1 uses HIGH and lambda2 uses MEDIUM. Both use the DETAILED
 * detail level, a null activity type, a single 150-point entry and the UTC time zone.
 */
package life.league.zendedex.experience.presentation.components.healthactivitycard.content

import androidx.compose.runtime.Composable
import java.util.Date
import java.util.TimeZone
import life.league.zendedex.R
import life.league.zendedex.experience.domain.models.Campaign
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardCampaignInfo
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardDetailLevel
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardPoints
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardPriority
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel

internal object HealthActivityCardHeadlineContentSingletons {
  /**
   * Date() takes the current time each time this lambda runs, so unlike the fixed timestamp in the
   * body sample, output that depends on it can differ between runs. The points entry uses the
   * health_journey_rewardsprogram_points plural rather than the one the body sample uses, so the
   * point-count wording follows that resource.
   */
  internal val lambda1: @Composable () -> Unit = {
    HealthActivityCardHeadlineContent(
      HealthActivityCardUiModel(
        "123",
        null,
        null,
        "Let\u2019s Learn: What happens When You Sl...",
        "Get some fresh air and collect yourself. Take it all in.",
        "",
        HealthActivityCardCampaignInfo("2024 Wellness Rewards Program", "123", Campaign.Type.REWARD, false),
        true,
        listOf(
          HealthActivityCardPoints(
            R.drawable.health_journey_rewardsprogram_points,
            R.plurals.health_journey_rewardsprogram_points,
            150
          )
        ),
        null,
        Date(),
        HealthActivityCardPriority.HIGH,
        HealthActivityCardDetailLevel.DETAILED,
        "High Priority",
        null,
        timeZone = TimeZone.getTimeZone("UTC")
      )
    )
  }

  /**
   * This matches lambda1 argument for argument except for the MEDIUM priority and its label, so
   * only the priority-driven parts of the headline differ between the two.
   */
  internal val lambda2: @Composable () -> Unit = {
    HealthActivityCardHeadlineContent(
      HealthActivityCardUiModel(
        "123",
        null,
        null,
        "Let\u2019s Learn: What happens When You Sl...",
        "Get some fresh air and collect yourself. Take it all in.",
        "",
        HealthActivityCardCampaignInfo("2024 Wellness Rewards Program", "123", Campaign.Type.REWARD, false),
        true,
        listOf(
          HealthActivityCardPoints(
            R.drawable.health_journey_rewardsprogram_points,
            R.plurals.health_journey_rewardsprogram_points,
            150
          )
        ),
        null,
        Date(),
        HealthActivityCardPriority.MEDIUM,
        HealthActivityCardDetailLevel.DETAILED,
        "Medium Priority",
        null,
        timeZone = TimeZone.getTimeZone("UTC")
      )
    )
  }
}
