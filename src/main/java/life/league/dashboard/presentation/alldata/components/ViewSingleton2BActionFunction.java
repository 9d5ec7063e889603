/*
 * Lets ComposableSingletons$AllRecordedDataViewKt$2.ignoreAction be passed as a Kotlin Function1,
 * returning its result unchanged; the int constructor ignores its argument.
 */
package life.league.dashboard.presentation.alldata.components;

import kotlin.jvm.functions.Function1;

import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataActions;

public final class ViewSingleton2BActionFunction implements Function1 {
    public ViewSingleton2BActionFunction() {
    }

    @Override
    public final Object invoke(Object action) {
        // A non-null argument other than AllRecordedDataActions throws ClassCastException here;
        // null passes the cast.
        return ComposableSingletons$AllRecordedDataViewKt$2.ignoreAction((AllRecordedDataActions) action);
    }

    public ViewSingleton2BActionFunction(int i) {
    }
}
