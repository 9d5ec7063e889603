/*
 * Parcelable flags and an optional error message that track an EOB download for a claim.
 */
package life.league.claims.presentation.claimdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DownloadClaimEobState(
    val hasDownloadedMetadata: Boolean = false,
    val isDownloadingEob: Boolean = false,
    val downloadEobErrorMessage: String? = null
) : Parcelable
