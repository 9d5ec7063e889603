/*
 * Exposes ComposableSingletons$AllRecordedDataViewKt$4.ignoreFlag as a Kotlin Function1 over
 * Boolean; the int constructor ignores its argument.
 */
package life.league.dashboard.presentation.alldata.components;

import kotlin.jvm.functions.Function1;

public final class ViewSingleton4GBooleanFunction implements Function1 {
    public ViewSingleton4GBooleanFunction() {
    }

    @Override
    public final Object invoke(Object flag) {
        // A non-Boolean argument throws ClassCastException; null passes the cast.
        return ComposableSingletons$AllRecordedDataViewKt$4.ignoreFlag((Boolean) flag);
    }

    public ViewSingleton4GBooleanFunction(int i) {
    }
}
