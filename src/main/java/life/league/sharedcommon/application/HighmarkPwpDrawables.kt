/*
 * Holds two drawable IDs, heart and moneySign, each defaulting to a ResourceIds entry that callers
 * may override.
 */
package life.league.sharedcommon.application

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

import life.league.sharedcommon.ResourceIds

@Immutable
data class HighmarkPwpDrawables(
    @DrawableRes val heart: Int = ResourceIds.drawable.ic_success,
    @DrawableRes val moneySign: Int = ResourceIds.drawable.ic_about
)
