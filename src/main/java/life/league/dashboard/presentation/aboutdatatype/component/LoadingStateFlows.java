/*
 * Makes a new MutableStateFlow whose initial value is a fresh Loading, typed as State<T> so that
 * other State values can be set later.
 */
package life.league.dashboard.presentation.aboutdatatype.component;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import life.league.core.observable.Loading;
import life.league.core.observable.State;

public final class LoadingStateFlows {
    public static <T> MutableStateFlow<State<T>> createLoadingFlow() {
        return StateFlowKt.MutableStateFlow(new Loading<>());
    }
}
