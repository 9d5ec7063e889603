/*
 * Holds a detail page's texts, disclaimer, footer link and item list as an immutable value that
 * Parcelize can write to a Parcel.
 */
package life.league.carehome.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes items element by element, so ItemUIModel must itself be a type Parcelize can
 * handle.
 */
@Parcelize
data class DetailPageUIModel(
    val id: String,
    val title: String,
    val disclaimer: String,
    val disclaimerIconId: String,
    val footerText: String,
    val footerDescriptionText: String,
    val footerActionText: String,
    val footerUrl: String,
    val items: List<ItemUIModel>,
) : Parcelable
