/*
 * Wraps LandingHubFragment.landingNavigationRouter as a no-argument function, so each invoke
 * returns whatever that static method returns at that moment.
 */
package life.league.zendedex.landing.presentation.landing;

import kotlin.jvm.functions.Function0;

public final class LandingHubFragmentAction implements Function0 {
    public LandingHubFragmentAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return LandingHubFragment.landingNavigationRouter();
    }

    public LandingHubFragmentAction(int i) {
    }
}
