/*
 * Holds the claims summary list page state as a Parcelable value.
 */
package life.league.claims.presentation.widgets.claimslist.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.claims.presentation.claims.ClaimUiModel
import life.league.claims.presentation.model.PageState

/**
 * The defaults give an uninitialized page and a null list, which stays distinct from an empty
 * list.
 */
@Parcelize
data class ClaimsSummaryListState(
    val pageState: PageState = PageState.UNINITIALIZED,
    val claimSummaryList: List<ClaimUiModel>? = null,
) : Parcelable
