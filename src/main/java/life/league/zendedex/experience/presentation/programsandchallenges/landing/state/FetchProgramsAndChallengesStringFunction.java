/*
 * Adapts logError to a one-argument function: invoke casts its argument to String, so a non-String
 * throws ClassCastException while null passes the cast, and returns logError's result.
 */
package life.league.zendedex.experience.presentation.programsandchallenges.landing.state;

import kotlin.jvm.functions.Function1;

public final class FetchProgramsAndChallengesStringFunction implements Function1 {
    public FetchProgramsAndChallengesStringFunction() {
    }

    public FetchProgramsAndChallengesStringFunction(int i) {
    }

    @Override
    public final Object invoke(Object obj) {
        return FetchProgramsAndChallengesSideEffect$invoke$2.logError((String) obj);
    }
}
