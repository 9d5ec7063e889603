/*
 * Wraps OnboardingAddidtionalInfoViewKt.doNothing() as a Function0 whose invoke returns that
 * call's result. The int constructor ignores its argument.
 */
package life.league.health.profile.builder.onboarding;

import kotlin.jvm.functions.Function0;

public final class OnboardingContentProvider implements Function0 {
    public OnboardingContentProvider() {}

    @Override
    public final Object invoke() {
        return OnboardingAddidtionalInfoViewKt.doNothing();
    }

    public OnboardingContentProvider(int i) {}
}
