/*
 * Holds the data a toast displays: an optional name and an optional pill carrying a value, a unit
 * and a string resource, all Parcelable so they can be saved and restored.
 */
package life.league.rewards.events.presentation.toast

import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import kotlinx.parcelize.Parcelize
import life.league.rewards.core.InternalRewardsDrawables
import life.league.rewards.events.injection.getEventsComponent

@Parcelize
data class ToastUIModel(
    val name: String?,
    val textPill: TextPillUIModel? = null,
) : Parcelable {

    @Parcelize
    data class TextPillUIModel(
        val value: Int,
        val unit: UnitType?,
        @StringRes val res: Int,
    ) : Parcelable {
        /**
         * Picks the drawable for the unit and yields null when there is no unit; when no drawables
         * are passed, it takes them from the events component.
         */
        @Composable
        fun getIcon(
            drawables: InternalRewardsDrawables = getEventsComponent().getRewardsDrawables()
        ): Int? = when (unit) {
            null -> null
            UnitType.POINTS -> drawables.pointsDarkIcon
            UnitType.TOKENS -> drawables.tokenLightIcon
            UnitType.REWARD_POINTS -> drawables.rewardsPointsIcon
        }
    }

    @Parcelize
    enum class UnitType(val value: String) : Parcelable {
        POINTS("points"),
        TOKENS("tokens"),
        REWARD_POINTS("reward_points"),
    }
}
