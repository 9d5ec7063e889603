/*
 * Drawable resource ids a host can override, with the expiry icon defaulting to the module's clock
 * drawable.
 */
package life.league.zendedex.rewardsprogram.contract.model

import androidx.annotation.DrawableRes
import life.league.healthjourney.R

data class RewardsProgramDrawables(
    @DrawableRes
    val zendeDexCardExpiresIcon: Int = R.drawable.health_journey_rewardsprogram_clock,
)
