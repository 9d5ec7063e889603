/*
 * Casts its argument to CreationExtras and returns the result of
 * BenefitsPresentationModule.createZoomableImageViewModel for it; a non-null argument of another
 * type fails the cast.
 */
package life.league.benefits.injection;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

public final class BenefitsViewModelInitializer implements Function1 {
    public BenefitsViewModelInitializer() {}

    @Override
    public final Object invoke(Object extras) {
        return BenefitsPresentationModule.createZoomableImageViewModel((CreationExtras) extras);
    }

    public BenefitsViewModelInitializer(int i) {}
}
