/*
 * Shows a sample health activity card in the light and dark themes with fixed data. It fills a
 * campaign record and one points reward, puts them into a card model together with priority,
 * detail level and time zone values, and renders HealthActivityCardV3 with a save callback that
 * does nothing.
 */
package life.league.zendedex.experience.presentation.components.healthactivitycard

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.experience.domain.models.Campaign
import life.league.zendedex.experience.domain.models.HealthActivity
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardCampaignInfo
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardDetailLevel
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardPoints
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardPriority
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel
import java.util.Date
import java.util.TimeZone

@PreviewLightDark
@Composable
private fun HealthActivityCardV3Preview() {
    // Reward campaign paired with an action content activity type.
    val campaignType = Campaign.Type.REWARD
    val type = HealthActivity.Type.ACTION_CONTENT_ACTIVITY
    val campaignInfo = HealthActivityCardCampaignInfo(
        name = "2024 Wellness Rewards Program",
        campaignId = "123",
        campaignType = campaignType,
        isPremium = false
    )
    // A single points entry of 150, given with a drawable and a plurals resource.
    val rewards = listOf(
        HealthActivityCardPoints(
            drawable = R.drawable.health_journey_rewardsprogram_points,
            plurals = R.plurals.experience_activity_card_progress_points,
            quantity = 150
        )
    )
    // The unnamed null arguments fill the parameters in their own positions. Kotlin allows this
    // because every named argument before them also sits in its own position, so reordering the
    // named arguments would stop this from compiling.
    val model = HealthActivityCardUiModel(
        id = "123",
        type = type,
        null,
        name = "Let’s Learn: What happens When You Sl...",
        description = "Get some fresh air and collect yourself. Take it all in.",
        imageUrl = "",
        campaign = campaignInfo,
        isActivitySaved = true,
        rewards = rewards,
        null,
        createdAt = Date(1689624810148L),
        priority = HealthActivityCardPriority.LOW,
        detailLevel = HealthActivityCardDetailLevel.STANDARD,
        priorityText = "Low Priority",
        null,
        timeZone = TimeZone.getTimeZone("UTC"),
    )
    // onSave is a no-op, so tapping save in the preview changes nothing.
    HealthActivityCardV3(
        model = model,
        onSave = { },
        modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf)
    )
}
