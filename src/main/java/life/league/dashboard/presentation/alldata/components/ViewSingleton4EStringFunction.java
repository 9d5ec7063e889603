/*
 * Exposes ComposableSingletons$AllRecordedDataViewKt$4.ignoreText as a Kotlin Function1 over
 * String; the int constructor ignores its argument.
 */
package life.league.dashboard.presentation.alldata.components;

import kotlin.jvm.functions.Function1;

public final class ViewSingleton4EStringFunction implements Function1 {
    public ViewSingleton4EStringFunction() {
    }

    @Override
    public final Object invoke(Object str) {
        // A non-String argument throws ClassCastException; null passes the cast.
        return ComposableSingletons$AllRecordedDataViewKt$4.ignoreText((String) str);
    }

    public ViewSingleton4EStringFunction(int i) {
    }
}
