/*
 * Parcelable data for one achievement celebration: its identity, optional texts that default to
 * empty, an optional points pill, an image, a completion flag and up to two call-to-action links.
 */
package life.league.rewards.events.presentation.achievement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.rewards.events.presentation.toast.ToastUIModel

@Parcelize
data class AchievementCelebrationUIModel(
    val id: String,
    val name: String,
    val title: String? = "",
    val subTitle: String? = "",
    val points: ToastUIModel.TextPillUIModel? = null,
    val image: Image,
    val isCompleted: Boolean = false,
    val primaryCTA: CTA? = null,
    val secondaryCTA: CTA? = null
) : Parcelable {

    @Parcelize
    data class Image(
        val url: String,
        val contentDescription: String?
    ) : Parcelable

    /**
     * A call to action needs both a destination url and a title.
     */
    @Parcelize
    data class CTA(
        val url: String,
        val title: String
    ) : Parcelable
}
