/*
 * Holds two ready-made composable previews of ActivityItem that draw the same sample activity card
 * in two states. Each lambda builds a fixed ActivityUIModel from hard-coded text, drawable, string
 * and plural resource ids and 250 points. It then creates a NavController from the current
 * composition's Context and passes the model and the controller to ActivityItem, with null as the
 * second argument. The lambdas share no state, and each call builds its own model and controller,
 * so they can be invoked in any order.
 */
package life.league.zendedex.rewardsprogram.presentation.progress.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import life.league.zendedex.R
import life.league.zendedex.activities.legacy.models.ZendeDexItem
import life.league.zendedex.rewardsprogram.presentation.progress.model.ActivitiesSectionUIModel
import life.league.zendedex.rewardsprogram.presentation.progress.model.ActivityUIModel
import life.league.zendedex.rewardsprogram.presentation.progress.model.DateUIModel

/**
 * As a singleton object, each lambda below is created once, when the object is first accessed, and
 * that same instance is reused by every caller.
 */
@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsActivityItemKt {
    /**
     * Active state: status ACTIVE, isEnabled true and isLocked false, filed under the COMPLETED
     * section. It reads LocalContext.current, so it can only run inside a composition that
     * provides an Android Context. The NavController is built directly rather than remembered, so
     * every run of this lambda makes a fresh one.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
        val updateData =
            ActivityUIModel(
                updateTitle = "Healthy Habits",
                updateDescription = "Earn up to 250 points to complete this group.",
                type =
                    ZendeDexItem.ActivityType.ACTION_CONTENT_ACTIVITY,
                earnedPoints =
                    ActivityUIModel.EarnedPointsUIModel(
                        iconResId = R.drawable.health_journey_rewardsprogram_points,
                        pointsFormat = R.plurals.health_journey_rewardsprogram_points,
                        iconTintColorHex = "",
                        points = 250,
                    ),
                required =
                    ActivityUIModel.IconTextUIModel(
                        iconResId = R.drawable.health_journey_rewardsprogram_required,
                        textResId = R.string.experience_activity_card_required,
                        textFormatArgs = null,
                        iconDescription = "Required",
                    ),
                period =
                    DateUIModel(
                        iconResId = R.drawable.health_journey_rewardsprogram_clock,
                        dateRange = "Starts Aug. 5, 2024 • Ends Aug. 31, 2024",
                    ),
                icon = null,
                elevation = ActivityUIModel.Elevation.GROUP,
                padding = ActivityUIModel.TopPadding.GROUP,
                status = ActivityUIModel.Status.ACTIVE,
                section = ActivitiesSectionUIModel.Section.COMPLETED,
                isLocked = false,
                isEnabled = true,
            )

        val navController = NavController(LocalContext.current)
        ActivityItem(
            updateData,
            null,
            navController = navController,
        )
    }

    /**
     * Completed state: the model matches the first preview except for the title, status COMPLETED
     * and isEnabled false, so any visual difference between the two comes from those three fields.
     * The section stays COMPLETED in both previews.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-2`: @Composable () -> Unit = {
        val updateData =
            ActivityUIModel(
                updateTitle = "Healthy Habits Completed",
                updateDescription = "Earn up to 250 points to complete this group.",
                type =
                    ZendeDexItem.ActivityType.ACTION_CONTENT_ACTIVITY,
                earnedPoints =
                    ActivityUIModel.EarnedPointsUIModel(
                        iconResId = R.drawable.health_journey_rewardsprogram_points,
                        pointsFormat = R.plurals.health_journey_rewardsprogram_points,
                        iconTintColorHex = "",
                        points = 250,
                    ),
                required =
                    ActivityUIModel.IconTextUIModel(
                        iconResId = R.drawable.health_journey_rewardsprogram_required,
                        textResId = R.string.experience_activity_card_required,
                        textFormatArgs = null,
                        iconDescription = "Required",
                    ),
                period =
                    DateUIModel(
                        iconResId = R.drawable.health_journey_rewardsprogram_clock,
                        dateRange = "Starts Aug. 5, 2024 • Ends Aug. 31, 2024",
                    ),
                icon = null,
                elevation = ActivityUIModel.Elevation.GROUP,
                padding = ActivityUIModel.TopPadding.GROUP,
                status = ActivityUIModel.Status.COMPLETED,
                section = ActivitiesSectionUIModel.Section.COMPLETED,
                isLocked = false,
                isEnabled = false,
            )

        val navController = NavController(LocalContext.current)
        ActivityItem(
            updateData,
            null,
            navController = navController,
        )
    }
}
