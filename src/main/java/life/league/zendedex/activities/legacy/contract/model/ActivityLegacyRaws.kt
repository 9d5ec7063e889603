/*
 * Holds raw resource IDs; the default 0 is Android's null resource ID.
 */
package life.league.zendedex.activities.legacy.contract.model

import androidx.annotation.RawRes

data class ActivityLegacyRaws(
    @RawRes val delightDialogAnimationResId: Int = 0
)
