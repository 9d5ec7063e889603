/*
 * Builds a Compose-remembered MVI store for a claims summary widget, where a reducer turns actions
 * into list state and two side effects react to the same actions. One side effect fetches claims
 * on StoreCreated and dispatches the outcome back as ClaimsListFetched; the other sends analytics
 * events for UI actions. Only the state survives saving, and a restored store is rebuilt around
 * it.
 */
package life.league.claims.presentation.widgets.claimslist.store

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kotlinx.coroutines.CoroutineScope
import life.league.claims.analytics.ClaimHomeScreenAnalytics
import life.league.claims.domain.usecases.claimsummary.GetClaimsUseCase
import life.league.claims.presentation.claims.toClaimUiModel
import life.league.claims.presentation.model.PageState
import life.league.claims.presentation.widgets.claimslist.store.ClaimsSummaryListAction.ClaimClicked
import life.league.claims.presentation.widgets.claimslist.store.ClaimsSummaryListAction.ClaimsListFetched
import life.league.claims.presentation.widgets.claimslist.store.ClaimsSummaryListAction.ComposableCreated
import life.league.claims.presentation.widgets.claimslist.store.ClaimsSummaryListAction.StoreCreated
import life.league.claims.presentation.widgets.claimslist.store.ClaimsSummaryListAction.ViewAllClicked
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * StoreCreated moves to LOADING. Success sets SUCCEEDED and replaces the claims with mapped UI
 * models, while Failure changes only the page state and keeps any claims already held. Click,
 * view-all and composable actions leave state alone and matter only to the analytics side effect.
 */
private val claimsSummaryListReducer: (ClaimsSummaryListState, ClaimsSummaryListAction) -> ClaimsSummaryListState =
    { state, action ->
        when (action) {
            is StoreCreated -> state.copy(PageState.LOADING)
            is ClaimsListFetched -> when (val outcome = action.outcome) {
                is Success -> state.copy(
                    PageState.SUCCEEDED,
                    outcome.response.claims.map { it.toClaimUiModel() }
                )
                is Failure -> state.copy(PageState.FAILED)
            }
            is ClaimClicked, is ViewAllClicked, is ComposableCreated -> state
        }
    }

// Loads the claims of the last ninety days once the store has been created
private fun fetchClaimsListSideEffect(
    getClaimsUseCase: GetClaimsUseCase
): suspend ((ClaimsSummaryListAction) -> Unit, ClaimsSummaryListState, ClaimsSummaryListAction) -> Unit =
    { dispatch, _, action ->
        if (action == StoreCreated) {
            // The window is computed in UTC, so both ends share one zone.
            val currentDate = DateTime.now(DateTimeZone.UTC)
            // If now is day 100, the start is day 10.
            val lastNinetyDays = currentDate.minusDays(NINETY_DAYS)
            // Both bounds are sent as the ISO-8601 text that DateTime.toString() produces.
            val claims = getClaimsUseCase(
                startDate = lastNinetyDays.toString(),
                endDate = currentDate.toString(),
                pageSize = CLAIMS_PAGE_SIZE
            )
            // A success or a failure goes back through dispatch so the reducer can record it.
            dispatch(ClaimsListFetched(claims))
        }
    }

/**
 * Maps the three UI actions to analytics calls. StoreCreated and ClaimsListFetched log nothing,
 * and dispatch and state are ignored.
 */
private fun logAnalyticsSideEffect(
    analytics: ClaimHomeScreenAnalytics
): suspend ((ClaimsSummaryListAction) -> Unit, ClaimsSummaryListState, ClaimsSummaryListAction) -> Unit =
    { _, _, action ->
        when (action) {
            is ComposableCreated -> analytics.viewRecentClaimsWidget()
            is ClaimClicked -> analytics.claimCardClicked()
            is ViewAllClicked -> analytics.viewAllClicked()
            else -> Unit
        }
    }

/**
 * The Saver stores only the current state value and casts it to Parcelable. ClaimsSummaryListState
 * must therefore implement Parcelable, or saving throws a ClassCastException.
 */
@Composable
fun rememberClaimsSummaryListStore(
    getClaimsUseCase: GetClaimsUseCase,
    claimHomeScreenAnalytics: ClaimHomeScreenAnalytics,
    scope: CoroutineScope = rememberCoroutineScope()
): Store<ClaimsSummaryListState, ClaimsSummaryListAction> =
    rememberSaveable(saver = Saver<Store<ClaimsSummaryListState, ClaimsSummaryListAction>, Parcelable>({ store ->
        store.state.value as Parcelable
    }, { parcelable ->
        val restoredState = parcelable as ClaimsSummaryListState
        // Restore builds a store with the same scope, reducer and side effects, so only its
        // starting state differs.
        MVIStore(
            coroutineScope = scope,
            initialState = restoredState,
            reducer = claimsSummaryListReducer,
            sideEffects = listOf(
                fetchClaimsListSideEffect(getClaimsUseCase),
                logAnalyticsSideEffect(claimHomeScreenAnalytics)
            )
        ).apply {
            // A state saved mid-request never got its ClaimsListFetched, so without this dispatch
            // it would stay LOADING.
            if (restoredState.pageState == PageState.LOADING) dispatch(StoreCreated)
        }
    })) {
        // Runs only when no saved state exists.
        MVIStore(
            coroutineScope = scope,
            initialState = ClaimsSummaryListState(),
            reducer = claimsSummaryListReducer,
            sideEffects = listOf(
                fetchClaimsListSideEffect(getClaimsUseCase),
                logAnalyticsSideEffect(claimHomeScreenAnalytics)
            )
        ).apply {
            // A newly built store dispatches StoreCreated. A store restored from saved state keeps
            // its loaded claims and page state and fetches again only if it was saved while loading.
            dispatch(StoreCreated)
        }
    }

/**
 * Length of the fetch window in days.
 */
private const val NINETY_DAYS = 90
/**
 * Each request asks for at most this many claims.
 */
private const val CLAIMS_PAGE_SIZE = 2
