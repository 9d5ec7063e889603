/*
 * Exposes ComposableSingletons$AllRecordedDataViewKt$3.ignoredCallback as a Kotlin Function0,
 * returning its result unchanged; the int constructor ignores its argument.
 */
package life.league.dashboard.presentation.alldata.components;

import kotlin.jvm.functions.Function0;

public final class ViewSingleton3GSupplier implements Function0 {
    public ViewSingleton3GSupplier() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$AllRecordedDataViewKt$3.ignoredCallback();
    }

    public ViewSingleton3GSupplier(int i) {
    }
}
