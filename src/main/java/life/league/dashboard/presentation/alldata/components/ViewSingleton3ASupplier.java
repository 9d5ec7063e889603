/*
 * Exposes ComposableSingletons$AllRecordedDataViewKt$3.emptyCallback as a Kotlin Function0,
 * returning its result unchanged; the int constructor ignores its argument.
 */
package life.league.dashboard.presentation.alldata.components;

import kotlin.jvm.functions.Function0;

public final class ViewSingleton3ASupplier implements Function0 {
    public ViewSingleton3ASupplier() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$AllRecordedDataViewKt$3.emptyCallback();
    }

    public ViewSingleton3ASupplier(int i) {
    }
}
