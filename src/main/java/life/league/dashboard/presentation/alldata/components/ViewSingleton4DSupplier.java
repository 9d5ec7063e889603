/*
 * Exposes ComposableSingletons$AllRecordedDataViewKt$4.noOpCallback as a Kotlin Function0,
 * returning its result unchanged; the int constructor ignores its argument.
 */
package life.league.dashboard.presentation.alldata.components;

import kotlin.jvm.functions.Function0;

public final class ViewSingleton4DSupplier implements Function0 {
    public ViewSingleton4DSupplier() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$AllRecordedDataViewKt$4.noOpCallback();
    }

    public ViewSingleton4DSupplier(int i) {
    }
}
