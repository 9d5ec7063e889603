/*
 * Exposes ComposableSingletons$AllRecordedDataViewKt$3.ignoreFlag as a Kotlin Function1 over
 * Boolean; the int constructor ignores its argument.
 */
package life.league.dashboard.presentation.alldata.components;

import kotlin.jvm.functions.Function1;

public final class ViewSingleton3FBooleanFunction implements Function1 {
    public ViewSingleton3FBooleanFunction() {
    }

    @Override
    public final Object invoke(Object flag) {
        // A non-Boolean argument throws ClassCastException; null passes the cast.
        return ComposableSingletons$AllRecordedDataViewKt$3.ignoreFlag((Boolean) flag);
    }

    public ViewSingleton3FBooleanFunction(int i) {
    }
}
