/*
 * Holds a modal title and the string resource id of its link URL, parcelable for Bundles.
 */
package life.league.sharedcommon.ui.widgets.linkoutmodal.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class LinkOutDialogDetailsUi(
    val modalTitle: String,
    @StringRes
    val modalLinkUrl: Int,
) : Parcelable
