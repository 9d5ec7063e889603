/*
 * Exposes ComposableSingletons$AllRecordedDataViewKt$4.ignoredCallback as a Kotlin Function0,
 * returning its result unchanged; the int constructor ignores its argument.
 */
package life.league.dashboard.presentation.alldata.components;

import kotlin.jvm.functions.Function0;

public final class ViewSingleton4FSupplier implements Function0 {
    public ViewSingleton4FSupplier() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$AllRecordedDataViewKt$4.ignoredCallback();
    }

    public ViewSingleton4FSupplier(int i) {
    }
}
