/*
 * Holds one claim's display-ready text fields and its ClaimStatus as a Parcelable value, where
 * only id may be null.
 */
package life.league.claims.presentation.claims

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.claims.presentation.claimsummary.models.ClaimStatus

@Parcelize
data class ClaimUiModel(
    val id: String?,
    val createdAt: String,
    val identifier: String,
    val amountOwed: String,
    val amountOwedLabel: String,
    val patientName: String,
    val providerName: String,
    val relationship: String,
    val serviceDate: String,
    val detailsLink: String,
    val claimStatus: ClaimStatus,
    val total: String,
    val serviceType: String
) : Parcelable
