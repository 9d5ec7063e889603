/*
 * Holds five composable lambdas as properties of a singleton object, so each is created once and
 * then reused. The first four each draw one card element from resources: a required icon, a
 * required label, a rewards-eligible label and a reward-program icon. The fifth renders the whole
 * card body from a hard-coded sample model. None takes parameters. Each reads only the resources
 * and theme it resolves when it is composed.
 */
package life.league.zendedex.experience.presentation.components.healthactivitycard.content

import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import java.util.Date
import java.util.TimeZone
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.experience.Experience
import life.league.zendedex.experience.domain.models.Campaign
import life.league.zendedex.experience.domain.models.HealthActivity
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardCampaignInfo
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardDetailLevel
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardPoints
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardPriority
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel
import theme.ThemeColors

internal object HealthActivityCardBodyContentSingletons {
  /**
   * The content description is null, so accessibility services announce nothing for this icon.
   */
  internal val lambda1: @Composable () -> Unit = {
    Image(
      painterResource(Experience.component.resources.zendeDexCardRequiredIcon),
      null
    )
  }

  /**
   * Colour comes from ThemeColors for GenesisTheme and the style is the theme's bodyTwo, unlike
   * lambda3, which uses GenesisText with the fixed SMALL style.
   */
  internal val lambda2: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.experience_activity_card_required),
      color = ThemeColors.textColor(GenesisTheme),
      style = GenesisTheme.typography.bodyTwo
    )
  }

  internal val lambda3: @Composable () -> Unit = {
    GenesisText(
      text = stringResource(R.string.experience_activity_card_rewards_program_eligible),
      style = GenesisTextStyle.SMALL
    )
  }

  /**
   * Same pattern as lambda1: an icon from the component resources with a null description.
   */
  internal val lambda4: @Composable () -> Unit = {
    Image(
      painterResource(Experience.component.resources.zendeDexCardRewardProgramIcon),
      null
    )
  }

  /**
   * The fixed timestamp and the UTC time zone keep any date the body shows the same across runs
   * and devices. The model carries one 150-point entry that uses the
   * experience_activity_card_progress_points plural. The last campaign flag is true here, whereas
   * the headline samples pass false.
   */
  internal val lambda5: @Composable () -> Unit = {
    HealthActivityCardBodyContent(
      HealthActivityCardUiModel(
        "123",
        HealthActivity.Type.ACTION_CONTENT_ACTIVITY,
        null,
        "Let\u2019s Learn: What happens When You Sl...",
        "Get some fresh air and collect yourself. Take it all in.",
        "",
        HealthActivityCardCampaignInfo("2024 Wellness Rewards Program", "123", Campaign.Type.REWARD, true),
        true,
        listOf(
          HealthActivityCardPoints(
            R.drawable.health_journey_rewardsprogram_points,
            R.plurals.experience_activity_card_progress_points,
            150
          )
        ),
        null,
        Date(1690981788077L),
        HealthActivityCardPriority.LOW,
        HealthActivityCardDetailLevel.STANDARD,
        "Low Priority",
        null,
        timeZone = TimeZone.getTimeZone("UTC")
      )
    )
  }
}
