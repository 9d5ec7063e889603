/*
 * Provides two composable previews of GroupSection on a black background, one for an active group
 * and one for a completed group. Both pass a GroupSectionUIModel with 250 of 250 points, no time
 * period, an empty child list and a no-op action handler. Each takes its column content from one
 * of the empty lambdas declared at the bottom of the object. The completed variant adds a
 * StatusMessageUIModel, while the active one leaves it null.
 */
package life.league.zendedex.rewardsprogram.presentation.progress.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import life.league.zendedex.R
import life.league.zendedex.rewardsprogram.presentation.progress.model.GroupSectionUIModel
import life.league.zendedex.rewardsprogram.presentation.progress.model.HealthCampaignUIModel

/**
 * Properties here refer to siblings declared later, so declaration order matters for any read made
 * while the object initializes.
 */
@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsGroupSectionKt {
    /**
     * Active group preview: the Box paints Color.Black behind GroupSection and aligns it to the
     * top start corner.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-2`: @Composable () -> Unit = {
        Box(
            modifier =
                Modifier.background(Color.Black),
            contentAlignment = Alignment.TopStart,
        ) {
            // lambda-1 is declared after this property, so it is still null while the object's
            // initializers run. Reading it here works because this body only executes when the
            // lambda is invoked, after initialization has finished. Moving the read into an
            // initializer placed above lambda-1 would pass null.
            GroupSection(
                data =
                    GroupSectionUIModel(
                        title = "Health Programming and Tailored Support",
                        description = "Earn up to 250 points to complete this group.",
                        status = HealthCampaignUIModel.Status.ACTIVE,
                        statusMessage = null,
                        earnedPoint =
                            GroupSectionUIModel.EarnedPointUIModel(
                                iconResId = R.drawable.health_journey_rewardsprogram_points,
                                iconTintColorHex = "",
                                labelFormatResId = R.plurals.health_journey_rewardsprogram_total_points,
                                earnedPoints = 250,
                                totalPoints = 250,
                            ),
                        timePeriod = null,
                        children = listOf(),
                    ),
                handleAction = {},
                content = ComposableSingletonsGroupSectionKt.`lambda-1`,
            )
        }
    }

    /**
     * Completed group preview: the points and layout are unchanged, but the status is COMPLETED
     * and a status message with an empty image string is added. Only the status and the message
     * differ from the active preview.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-4`: @Composable () -> Unit = {
        Box(
            modifier =
                Modifier.background(Color.Black),
            contentAlignment = Alignment.TopStart,
        ) {
            // lambda-3 follows the same ordering rule as the active preview: the reference is
            // resolved when this body runs, after the object has initialized.
            GroupSection(
                data =
                    GroupSectionUIModel(
                        title = "Health Programming and Tailored Support",
                        description = "Earn up to 250 points to complete this group.",
                        status = HealthCampaignUIModel.Status.COMPLETED,
                        statusMessage =
                            GroupSectionUIModel.StatusMessageUIModel(
                                image = "",
                                title = "Completed",
                                description = "Completed May 25, 2023. Additional activities you complete won't earn you additional points.",
                            ),
                        earnedPoint =
                            GroupSectionUIModel.EarnedPointUIModel(
                                iconResId = R.drawable.health_journey_rewardsprogram_points,
                                iconTintColorHex = "",
                                labelFormatResId = R.plurals.health_journey_rewardsprogram_total_points,
                                earnedPoints = 250,
                                totalPoints = 250,
                            ),
                        timePeriod = null,
                        children = listOf(),
                    ),
                handleAction = {},
                content = ComposableSingletonsGroupSectionKt.`lambda-3`,
            )
        }
    }

    // Empty group content for the active preview.
    internal val `lambda-1`: @Composable ColumnScope.() -> Unit = {}

    // Empty group content for the completed preview.
    internal val `lambda-3`: @Composable ColumnScope.() -> Unit = {}
}
