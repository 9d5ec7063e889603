/*
 * Exposes ChallengesNavigation.buildChallengeLandingUri as a raw Kotlin Function1, for code that
 * takes a one-argument function.
 */
package challenges.navigation;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.challenges.navigation.ChallengesNavigation;

public final class ChallengeNavigationStringFunction implements Function1 {
    public ChallengeNavigationStringFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to String, so an argument of any other type throws
        // ClassCastException.
        return ChallengesNavigation.buildChallengeLandingUri((String) obj);
    }

    public ChallengeNavigationStringFunction(int i) {
    }
}
