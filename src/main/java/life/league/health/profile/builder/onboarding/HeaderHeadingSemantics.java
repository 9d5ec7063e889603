/*
 * Adapts OnboardingAddidtionalInfoViewKt.applyHeaderHeadingSemantics to Function1 so it can be
 * passed as a semantics block. invoke casts its argument to SemanticsPropertyReceiver and returns
 * the call's result.
 */
package life.league.health.profile.builder.onboarding;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class HeaderHeadingSemantics implements Function1 {
    public HeaderHeadingSemantics() {}

    @Override
    public final Object invoke(Object p0) {
        return OnboardingAddidtionalInfoViewKt.applyHeaderHeadingSemantics((SemanticsPropertyReceiver) p0);
    }

    public HeaderHeadingSemantics(int i) {}
}
