package life.league.dashboard.presentation.aboutdatatype.component;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import life.league.core.observable.Loading;

public final class LoadingStateFlows {
    /**
     * Each call returns a separate flow whose first value is Loading.
     */
    public static MutableStateFlow createLoadingFlow() {
        return StateFlowKt.MutableStateFlow(new Loading<>());
    }
}
