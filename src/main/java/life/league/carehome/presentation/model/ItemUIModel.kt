/*
 * Carries one item's text, icon references, target URL and terminate flag as an immutable value.
 */
package life.league.carehome.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemUIModel(
    val id: String,
    val title: String,
    val description: String,
    val iconUrl: String,
    val iconId: String,
    val iconContentId: String,
    val actionIconId: String,
    val targetUrl: String,
    val shouldTerminate: Boolean
) : Parcelable
