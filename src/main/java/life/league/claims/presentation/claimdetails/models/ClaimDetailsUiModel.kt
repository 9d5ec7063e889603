/*
 * Holds one claim's details for display as a Parcelable value that can pass between Android
 * components; the flags below are recomputed from stored fields on each read.
 */
package life.league.claims.presentation.claimdetails.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.claims.presentation.claimsummary.models.ClaimStatus

@Parcelize
data class ClaimDetailsUiModel(
    val identifier: String,
    val patientName: String,
    val groupId: String,
    val claimStatus: ClaimStatus,
    val createdDate: String?,
    val paidDate: String,
    val serviceDate: String,
    val providerName: String,
    val type: String,
    val showDownloadButton: Boolean,
    val benefitId: String,
    val providerServiceNetwork: ServiceNetwork,
    val totals: ClaimDetailAttrTotalUiModel?,
    val services: List<ClaimDetailsAttrServiceUiModel>,
    val shouldShowGraph: Boolean,
) : Parcelable {

    val isInNetwork: Boolean get() = providerServiceNetwork == ServiceNetwork.IN_NETWORK

    val isPending: Boolean get() = claimStatus == ClaimStatus.PENDING

    /**
     * Only an empty string counts as unavailable, since the field cannot be null.
     */
    val isPaidDateAvailable: Boolean get() = paidDate.isNotEmpty()

    /**
     * Lowercasing first makes the match case-insensitive, so "PHARMACY" also counts.
     */
    val isPharmacyClaim: Boolean get() = type.lowercase() == "pharmacy"

    /**
     * A pending claim hides the network even when the network is known.
     */
    val shouldShowServiceNetwork: Boolean
        get() = providerServiceNetwork != ServiceNetwork.UNKNOWN && !isPending
}
