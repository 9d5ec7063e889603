/*
 * Exposes ComposableSingletons$AllRecordedDataViewKt$2.ignoreFlag as a Kotlin Function1 over
 * Boolean; the int constructor ignores its argument.
 */
package life.league.dashboard.presentation.alldata.components;

import kotlin.jvm.functions.Function1;

public final class ViewSingleton2DBooleanFunction implements Function1 {
    public ViewSingleton2DBooleanFunction() {
    }

    @Override
    public final Object invoke(Object flag) {
        // A non-Boolean argument throws ClassCastException; null passes the cast.
        return ComposableSingletons$AllRecordedDataViewKt$2.ignoreFlag((Boolean) flag);
    }

    public ViewSingleton2DBooleanFunction(int i) {
    }
}
