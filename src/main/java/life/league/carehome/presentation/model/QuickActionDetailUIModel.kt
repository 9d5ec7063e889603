/*
 * Holds the detail-screen content for one quick action: title, disclaimer with icon, footer texts,
 * footer URL and items.
 */
package life.league.carehome.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so each item type must itself be parcelable.
 */
@Parcelize
data class QuickActionDetailUIModel(
    val id: String,
    val title: String,
    val disclaimer: String,
    val disclaimerIconId: String,
    val footerText: String,
    val footerDescriptionText: String,
    val footerActionText: String,
    val footerUrl: String,
    val items: List<DetailItemUIModel>
) : Parcelable
