/*
 * Exposes ComposableSingletons$AllRecordedDataViewKt$3.noOpCallback as a Kotlin Function0,
 * returning its result unchanged; the int constructor ignores its argument.
 */
package life.league.dashboard.presentation.alldata.components;

import kotlin.jvm.functions.Function0;

public final class ViewSingleton3BSupplier implements Function0 {
    public ViewSingleton3BSupplier() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$AllRecordedDataViewKt$3.noOpCallback();
    }

    public ViewSingleton3BSupplier(int i) {
    }
}
