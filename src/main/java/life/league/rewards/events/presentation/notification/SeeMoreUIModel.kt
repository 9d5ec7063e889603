/*
 * A parcelable pair made of a plurals resource id and the count used with it.
 */
package life.league.rewards.events.presentation.notification

import android.os.Parcelable
import androidx.annotation.PluralsRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class SeeMoreUIModel(
    @PluralsRes val res: Int,
    val value: Int
) : Parcelable
