/*
 * Provides a composable preview of TierSection for an active, expanded tier. It passes a
 * TierSectionUIModel with progress, a congratulations message, a time period and no children, plus
 * an empty column lambda as the content. That content lambda is declared after the preview and is
 * read only when the preview body runs, once the object has finished initializing.
 */
package life.league.zendedex.rewardsprogram.presentation.progress.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import life.league.zendedex.R
import life.league.zendedex.rewardsprogram.presentation.progress.model.DateUIModel
import life.league.zendedex.rewardsprogram.presentation.progress.model.HealthCampaignUIModel
import life.league.zendedex.rewardsprogram.presentation.progress.model.TierSectionUIModel

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsTierSectionKt {
    /**
     * ProgressUIModel takes progressPercentage as its own field rather than deriving it from
     * earnedPoints and totalPoints, so 1.0f is passed alongside 250 of 500 points. Editing the
     * points leaves the percentage unchanged. The congratsMessage and timePeriod are both filled,
     * and isExpanded is true.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-2`: @Composable () -> Unit = {
        TierSection(
            data =
                TierSectionUIModel(
                    title = "Healthy Habits",
                    description = "Earn up to 250 points to complete this group.",
                    progress =
                        TierSectionUIModel.ProgressUIModel(
                            iconResId = R.drawable.health_journey_rewardsprogram_points,
                            iconTintColorHex = "",
                            labelFormatResId = R.plurals.health_journey_rewardsprogram_total_points,
                            earnedPoints = 250,
                            totalPoints = 500,
                            progressPercentage = 1.0f,
                        ),
                    congratsMessage =
                        TierSectionUIModel.CongratsMessageUIModel(
                            backgroundColorHex = "",
                            message = "Congratulations! You completed this group and have earned $100 off your health insurance premium next year",
                        ),
                    status = HealthCampaignUIModel.Status.ACTIVE,
                    timePeriod =
                        DateUIModel(
                            iconResId = R.drawable.health_journey_rewardsprogram_clock,
                            dateRange = "Starts Aug. 5, 2024 • Ends Aug. 31, 2024",
                        ),
                    children = listOf(),
                ),
            isExpanded = true,
            content = ComposableSingletonsTierSectionKt.`lambda-1`,
        )
    }

    // Empty tier content for the preview.
    internal val `lambda-1`: @Composable ColumnScope.() -> Unit = {}
}
