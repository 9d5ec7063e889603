/*
 * Exposes ClaimsSummaryListStoreKt.reduce as a two-argument Kotlin function; invoke casts the
 * state to ClaimsSummaryListState and the action to ClaimsSummaryListAction, throwing
 * ClassCastException on any other type.
 */
package life.league.claims.presentation.widgets.claimslist.store;

import kotlin.jvm.functions.Function2;

/**
 * Reduce current state and action into a new state.
 */
public final class ClaimsSummaryListReducer implements Function2 {
    public ClaimsSummaryListReducer() {
    }

    @Override
    public final Object invoke(Object state, Object action) {
        return ClaimsSummaryListStoreKt.reduce((ClaimsSummaryListState) state, (ClaimsSummaryListAction) action);
    }

    public ClaimsSummaryListReducer(int i) {
    }
}
