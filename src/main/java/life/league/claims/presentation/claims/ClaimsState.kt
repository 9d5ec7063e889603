/*
 * Holds the claims screen state: separate load states for the page, for search and for pagination,
 * plus the loaded claims and the chosen filters. It is parcelable, so the whole state can be
 * written to a Parcel and restored.
 */
package life.league.claims.presentation.claims

import android.os.Parcelable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import kotlinx.parcelize.Parcelize
import life.league.claims.presentation.claims.modal.SelectedFilter
import life.league.claims.presentation.model.PageState

@Parcelize
data class ClaimsState(
    val pageState: PageState = PageState.UNINITIALIZED,
    val searchState: PageState = PageState.UNINITIALIZED,
    val paginationState: PageState = PageState.UNINITIALIZED,
    val claims: ClaimsUiModel = ClaimsUiModel(),
    val selectedFilters: List<SelectedFilter> = emptyList()
) : Parcelable {

    /**
     * A missing pagination block also counts as the last page, because next is then null as well.
     */
    fun isLastPage(): Boolean = claims.pagination?.next == null
    /**
     * Each call builds a new Compose snapshot list from the claims. A null claims list gives an
     * empty list.
     */
    fun getClaimsList(): SnapshotStateList<ClaimUiModel> = claims.claims?.toMutableStateList() ?: mutableStateListOf()
}
