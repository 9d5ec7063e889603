/*
 * Holds drawable resource IDs for the programs feature, each defaulting to a bundled resource, so
 * a caller overrides only the images it wants changed.
 */
package life.league.zendedex.programs.contract.model

import androidx.annotation.DrawableRes
import life.league.zendedex.R

data class ProgramsDrawables(
    @DrawableRes
    val healthProgramsNotEnrolled: Int = R.drawable.health_journey_il_programs_progress_empty,
    @DrawableRes
    val healthProgramsEnrollmentAvailable: Int = R.drawable.health_journey_il_health_journey_add_programs,
    @DrawableRes
    val healthProgramsEnrollInMore: Int = R.drawable.health_journey_il_health_journey_add_programs,
    @DrawableRes
    val zendeDexHighFive: Int = R.drawable.health_journey_il_high_five,
    @DrawableRes
    val zendeDexConnectDevice: Int = R.drawable.health_journey_ic_connect_device,
    @DrawableRes
    val zendeDexErrorIcon: Int = R.drawable.health_journey_ic_error_league,
    @DrawableRes
    val zendeDexProgramCheckmark: Int = R.drawable.health_journey_programs_checkmark,
)
