/*
 * Adapts a static call to Kotlin's Function0: invoke returns whatever
 * AssessmentOnboardingAdditionalInfoFragment.componentAnalyticsTracker() returns, and the int
 * constructor ignores its argument.
 */
package life.league.health.profile.builder.onboarding;

import kotlin.jvm.functions.Function0;

public final class AdditionalInfoFragmentProvider implements Function0 {
    public AdditionalInfoFragmentProvider() {}

    @Override
    public final Object invoke() {
        return AssessmentOnboardingAdditionalInfoFragment.componentAnalyticsTracker();
    }

    public AdditionalInfoFragmentProvider(int i) {}
}
