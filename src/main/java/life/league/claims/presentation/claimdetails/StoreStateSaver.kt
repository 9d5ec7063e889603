/*
 * Saves only the store's current state value as a Parcelable, which the container's restore step
 * casts back to ClaimDetailsState.
 */
package life.league.claims.presentation.claimdetails

import android.os.Parcelable
import androidx.compose.runtime.saveable.SaverScope
import life.league.core.state.Store

internal object StoreStateSaver : (
    SaverScope,
    Store<ClaimDetailsState, ClaimDetailsAction>
) -> Parcelable {
    override fun invoke(
        saverScope: SaverScope,
        store: Store<ClaimDetailsState, ClaimDetailsAction>
    ): Parcelable {
        return store.state.value
    }
}
