/*
 * Wraps a CoreInternalComponentImpl factory as a Function1, so a caller holding only
 * CreationExtras can obtain the object; a non-CreationExtras argument fails the cast.
 */
package life.league.core.internal.injection;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

public final class SelectGenderIdentityViewModelInitializer implements Function1 {
    public SelectGenderIdentityViewModelInitializer() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CoreInternalComponentImpl.access$createSelectGenderIdentityViewModel((CreationExtras) obj);
    }

    /**
     * The int argument has no effect.
     */
    public SelectGenderIdentityViewModelInitializer(int i) {}
}
