/*
 * Makes a new MutableStateFlow starting at a fresh Uninitialized, typed as State<T> so that other
 * State values can be set into it later.
 */
package life.league.dashboard.presentation.aboutdatatype.component;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import life.league.core.observable.Uninitialized;
import life.league.core.observable.State;

public final class UninitializedStateFlows {
    public static <T> MutableStateFlow<State<T>> createUninitializedFlow() {
        return StateFlowKt.MutableStateFlow(new Uninitialized<>());
    }
}
