/*
 * Exposes ComposableSingletons$AllRecordedDataViewKt$3.ignoreText as a Kotlin Function1 over
 * String; the int constructor ignores its argument.
 */
package life.league.dashboard.presentation.alldata.components;

import kotlin.jvm.functions.Function1;

public final class ViewSingleton3EStringFunction implements Function1 {
    public ViewSingleton3EStringFunction() {
    }

    @Override
    public final Object invoke(Object str) {
        // A non-String argument throws ClassCastException; null passes the cast.
        return ComposableSingletons$AllRecordedDataViewKt$3.ignoreText((String) str);
    }

    public ViewSingleton3EStringFunction(int i) {
    }
}
