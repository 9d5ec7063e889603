/*
 * Holds one item's display data as an immutable value that Parcelize can write to a Parcel, so it
 * can travel in a Bundle or Intent.
 */
package life.league.carehome.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only description and detailItem may be null; when detailItem is null, no nested
 * DetailPageUIModel is carried.
 */
@Parcelize
data class DetailItemUIModel(
    val id: String,
    val title: String,
    val description: String?,
    val iconUrl: String,
    val iconId: String,
    val iconContentId: String,
    val actionIconId: String,
    val targetUrl: String,
    val shouldTerminate: Boolean,
    val detailItem: DetailPageUIModel?,
) : Parcelable
