/*
 * Casts its argument to CreationExtras, passes it to
 * BenefitsPresentationModule.createGoogleWalletViewModel and returns the result; a non-null
 * argument of another type fails the cast.
 */
package life.league.benefits.injection;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

public final class BenefitsViewModelFactoryInitializer implements Function1 {
    public BenefitsViewModelFactoryInitializer() {}

    @Override
    public final Object invoke(Object extras) {
        return BenefitsPresentationModule.createGoogleWalletViewModel((CreationExtras) extras);
    }

    public BenefitsViewModelFactoryInitializer(int i) {}
}
