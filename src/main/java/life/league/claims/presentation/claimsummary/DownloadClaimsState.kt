/*
 * Parcelable flags for a claims download's loading and error status; both start false.
 */
package life.league.claims.presentation.claimsummary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DownloadClaimsState(
    val isLoading: Boolean = false,
    val hasError: Boolean = false
): Parcelable
