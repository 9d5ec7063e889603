/*
 * Returns Challenges.defaultSettingsUri() on each invoke call. The instance holds no state, and
 * the int constructor ignores its argument.
 */
package life.league.zendedex.challenges;

import kotlin.jvm.functions.Function0;

public final class ChallengesStateProvider implements Function0 {
    public ChallengesStateProvider() {}

    @Override
    public final Object invoke() {
        return Challenges.defaultSettingsUri();
    }

    public ChallengesStateProvider(int i) {}
}
