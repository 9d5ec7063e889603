/*
 * Saves a store by returning its current state value cast to Parcelable. A state that is not
 * Parcelable makes the cast throw ClassCastException.
 */
package life.league.dashboard.presentation.report

import android.os.Parcelable

import androidx.compose.runtime.saveable.SaverScope

import life.league.core.state.Store

object ReportMetricViewStoreSaver : (SaverScope, Store<*, *>) -> Parcelable {

    override fun invoke(saverScope: SaverScope, store: Store<*, *>): Parcelable {
        return store.state.value as Parcelable
    }

}
