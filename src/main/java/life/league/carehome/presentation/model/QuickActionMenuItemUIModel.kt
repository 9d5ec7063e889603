/*
 * Describes one quick-action menu entry: its icons, target URL, a termination flag and optional
 * nested detail content.
 */
package life.league.carehome.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only description and detailItem accept null.
 */
@Parcelize
data class QuickActionMenuItemUIModel(
    val id: String,
    val title: String,
    val description: String?,
    val iconUrl: String,
    val iconId: String,
    val iconContentId: String,
    val actionIconId: String,
    val targetUrl: String,
    val shouldTerminate: Boolean,
    val detailItem: QuickActionDetailUIModel?
) : Parcelable
