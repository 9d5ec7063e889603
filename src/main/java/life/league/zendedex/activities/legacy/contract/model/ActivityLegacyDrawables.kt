/*
 * Collects overridable drawable resource IDs for illustrations and icons, one per screen state.
 * The @DrawableRes annotations let lint reject non-drawable IDs passed to them.
 */
package life.league.zendedex.activities.legacy.contract.model

import androidx.annotation.DrawableRes
import life.league.zendedex.R

data class ActivityLegacyDrawables(
    @DrawableRes val exitActivityConfirmation: Int = R.drawable.health_journey_il_exit_activity,
    @DrawableRes val zendeDexDayCompleteCelebration: Int = R.drawable.health_journey_il_high_five,
    @DrawableRes val zendeDexCurrentDayEmptyProgramsAvailable: Int = R.drawable.health_journey_il_add_action_blurple,
    @DrawableRes val zendeDexFutureDayEmpty: Int = R.drawable.health_journey_il_add_action_blurple,
    @DrawableRes val zendeDexPastDayEmpty: Int = R.drawable.health_journey_il_man_resting,
    @DrawableRes val healthProgramsNotEnrolled: Int = R.drawable.health_journey_il_programs_progress_empty,
    @DrawableRes val healthProgramsEnrollmentAvailable: Int = R.drawable.health_journey_il_health_journey_add_programs,
    @DrawableRes val healthProgramsEnrollInMore: Int = R.drawable.health_journey_il_health_journey_add_programs,
    @DrawableRes val zendeDexItemRemoved: Int = R.drawable.health_journey_il_trash_can,
    @DrawableRes val zendeDexMissingPointsBannerIcon: Int = R.drawable.health_journey_activity_legacy_ic_bulb,
)
