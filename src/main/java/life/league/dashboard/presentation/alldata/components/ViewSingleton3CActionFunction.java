/*
 * Lets ComposableSingletons$AllRecordedDataViewKt$3.ignoreAction be passed as a Kotlin Function1,
 * returning its result unchanged; the int constructor ignores its argument.
 */
package life.league.dashboard.presentation.alldata.components;

import kotlin.jvm.functions.Function1;

import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataActions;

public final class ViewSingleton3CActionFunction implements Function1 {
    public ViewSingleton3CActionFunction() {
    }

    @Override
    public final Object invoke(Object action) {
        // A non-null argument other than AllRecordedDataActions throws ClassCastException here;
        // null passes the cast.
        return ComposableSingletons$AllRecordedDataViewKt$3.ignoreAction((AllRecordedDataActions) action);
    }

    public ViewSingleton3CActionFunction(int i) {
    }
}
