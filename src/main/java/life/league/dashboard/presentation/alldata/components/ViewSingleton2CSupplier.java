/*
 * Exposes ComposableSingletons$AllRecordedDataViewKt$2.noOpCallback as a Kotlin Function0,
 * returning its result unchanged; the int constructor ignores its argument.
 */
package life.league.dashboard.presentation.alldata.components;

import kotlin.jvm.functions.Function0;

public final class ViewSingleton2CSupplier implements Function0 {
    public ViewSingleton2CSupplier() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$AllRecordedDataViewKt$2.noOpCallback();
    }

    public ViewSingleton2CSupplier(int i) {
    }
}
