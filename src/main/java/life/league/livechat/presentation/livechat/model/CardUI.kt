/*
 * Parcelable card content where only the title is required; every other part defaults to null.
 */
package life.league.livechat.presentation.livechat.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardUI(
    val title: String,
    val subtitle: String? = null,
    val bodyText: String? = null,
    val imageUrl: String? = null,
    val buttons: List<ButtonUI>? = null
) : Parcelable
