package life.league.benefits.injection;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the dispatcher provider when invoked; the int constructor ignores its argument.
 */
public final class BenefitsComponentDependencyProvider implements Function0 {
    public BenefitsComponentDependencyProvider() {}

    @Override
    public final Object invoke() {
        return BenefitsComponentImpl.createDispatcherProvider();
    }

    public BenefitsComponentDependencyProvider(int i) {}
}
