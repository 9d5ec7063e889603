package life.league.dashboard.presentation.aboutdatatype.component;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import life.league.core.observable.Uninitialized;

public final class UninitializedStateFlows {
    /**
     * Each call returns a separate flow whose first value is Uninitialized.
     */
    public static MutableStateFlow createUninitializedFlow() {
        return StateFlowKt.MutableStateFlow(new Uninitialized<>());
    }
}
