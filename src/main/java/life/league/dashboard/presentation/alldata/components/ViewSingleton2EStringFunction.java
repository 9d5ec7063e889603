/*
 * Exposes ComposableSingletons$AllRecordedDataViewKt$2.ignoreText as a Kotlin Function1 over
 * String; the int constructor ignores its argument.
 */
package life.league.dashboard.presentation.alldata.components;

import kotlin.jvm.functions.Function1;

public final class ViewSingleton2EStringFunction implements Function1 {
    public ViewSingleton2EStringFunction() {
    }

    @Override
    public final Object invoke(Object str) {
        // A non-String argument throws ClassCastException; null passes the cast.
        return ComposableSingletons$AllRecordedDataViewKt$2.ignoreText((String) str);
    }

    public ViewSingleton2EStringFunction(int i) {
    }
}
