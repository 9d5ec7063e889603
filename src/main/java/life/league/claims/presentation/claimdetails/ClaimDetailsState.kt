/*
 * Parcelable screen state for claim details, holding the loaded claim, popover and EOB download
 * sub-states, page state and an error message.
 */
package life.league.claims.presentation.claimdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.claims.presentation.claimdetails.models.ClaimDetailsUiModel
import life.league.claims.presentation.model.PageState

/**
 * The defaults describe an uninitialized page with no claim loaded and an empty error message.
 */
@Parcelize
data class ClaimDetailsState(
    val claimDetails: ClaimDetailsUiModel? = null,
    val totalCostPopOverState: TotalCostPopOverState = TotalCostPopOverState(),
    val downloadClaimEobState: DownloadClaimEobState = DownloadClaimEobState(),
    val pageState: PageState = PageState.UNINITIALIZED,
    val errorMessage: String = ""
) : Parcelable
