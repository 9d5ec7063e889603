/*
 * Holds the claims summary screen's state in one immutable, parcelable value: the claim list,
 * which modal is shown, the filter count and each filter's own sub-state, the download state, page
 * state and error text. Because it is a data class, a change can be made with copy() to get a new
 * instance.
 */
package life.league.claims.presentation.claimsummary

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import life.league.claims.presentation.claimsummary.models.ClaimSummaryList
import life.league.claims.presentation.model.PageState
import life.league.claims.presentation.widgets.filterchip.FilterItems

/**
 * Parcelize builds the parcel code from the constructor properties, so every non-ignored property
 * type must be one Parcelize can write.
 */
@Parcelize
data class ClaimsState(
    // Not written to the parcel; restored with its default value.
    @IgnoredOnParcel
    val claimSummaryList: ClaimSummaryList = ClaimSummaryList(),
    val showModal: Boolean = false,
    val modalType: ClaimsSummaryViewModel.ModalType = ClaimsSummaryViewModel.ModalType.FILTER_BOTTOM_MODAL,
    val filterCount: Int = 0,
    val enableShowResultButton: Boolean = false,
    val howClaimsWorkState: HowClaimsWorkState = HowClaimsWorkState(),
    val statusFilterState: StatusFilterState = StatusFilterState(),
    val serviceTypeFilterState: ServiceTypeFilterState = ServiceTypeFilterState(),
    val memberNameFilterState: MemberNameFilterState = MemberNameFilterState(),
    val dateRangeFilterState: DateRangeFilterState = DateRangeFilterState(),
    val downloadClaimsMetadataState: DownloadClaimsState = DownloadClaimsState(),
    val filterItems: FilterItems = FilterItems(),
    val pageState: PageState = PageState.UNINITIALIZED,
    val errorMessage: String = "",
) : Parcelable
