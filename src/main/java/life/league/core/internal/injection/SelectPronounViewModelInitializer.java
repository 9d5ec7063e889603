/*
 * Exposes a CoreInternalComponentImpl factory as a Function1: invoke casts its single argument to
 * CreationExtras and returns the factory's result.
 */
package life.league.core.internal.injection;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

public final class SelectPronounViewModelInitializer implements Function1 {
    public SelectPronounViewModelInitializer() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CoreInternalComponentImpl.access$createSelectPronounViewModel((CreationExtras) obj);
    }

    /**
     * Its int argument is unused.
     */
    public SelectPronounViewModelInitializer(int i) {}
}
