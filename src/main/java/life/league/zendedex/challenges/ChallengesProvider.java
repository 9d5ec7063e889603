/*
 * Returns Challenges.defaultUri() on each invoke call, so the value is read at call time and never
 * stored.
 */
package life.league.zendedex.challenges;

import kotlin.jvm.functions.Function0;

public final class ChallengesProvider implements Function0 {
    public ChallengesProvider() {}

    @Override
    public final Object invoke() {
        return Challenges.defaultUri();
    }

    public ChallengesProvider(int i) {}
}
