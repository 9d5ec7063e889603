package life.league.dashboard.presentation.alldata.components

import android.os.Parcelable
import androidx.compose.runtime.saveable.SaverScope
import life.league.core.state.Store
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataActions
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataState

// Saves the store's current state value.
internal val AllRecordedDataStateSaver:
    SaverScope.(Store<AllRecordedDataState, AllRecordedDataActions>) -> Parcelable =
    { store -> store.state.value }
