/*
 * Parcelable flag for whether a panel is opened; it starts closed.
 */
package life.league.claims.presentation.claimsummary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HowClaimsWorkState(
    val isOpened: Boolean = false
): Parcelable
