/*
 * When invoked, returns whatever BenefitsComponentImpl.createViewModelFactory produces; the int
 * constructor ignores its argument.
 */
package life.league.benefits.injection;

import kotlin.jvm.functions.Function0;

public final class BenefitsComponentSingletonProvider implements Function0 {
    public BenefitsComponentSingletonProvider() {}

    @Override
    public final Object invoke() {
        return BenefitsComponentImpl.createViewModelFactory();
    }

    public BenefitsComponentSingletonProvider(int i) {}
}
