/*
 * A parcelable summary of one claim, with amounts, dates, names and labels all kept as strings;
 * only id may be null.
 */
package life.league.claims.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.claims.presentation.claimsummary.models.ClaimStatus

@Parcelize
data class ClaimSummary (
    val id: String?,
    val createdAt: String,
    val identifier: String,
    val amountOwed: String,
    val patientName: String,
    val providerName: String,
    val relationship: String,
    val serviceDate: String,
    val detailsLink: String,
    val claimStatus: ClaimStatus,
    val total: String,
    val serviceType: String,
    val amountOwedLabel: String
):Parcelable
