/*
 * Exposes ChallengesNavigation.buildActivityHistoryUri as a raw Kotlin Function2, for code that
 * takes a two-argument function.
 */
package challenges.navigation;

import kotlin.jvm.functions.Function2;

import life.league.zendedex.challenges.navigation.ChallengesNavigation;

public final class ChallengeNavigationPairFunction implements Function2 {
    public ChallengeNavigationPairFunction() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast to String, so an argument of any other type throws
        // ClassCastException.
        return ChallengesNavigation.buildActivityHistoryUri((String) obj, (String) obj2);
    }

    public ChallengeNavigationPairFunction(int i) {
    }
}
