/*
 * A stateless no-argument function: each invoke returns whatever emptyClickAction on
 * ComposableSingletons$ProgramsAndChallengesProgressCardKt$1 returns, so every instance behaves
 * alike.
 */
package life.league.zendedex.experience.presentation.programsandchallenges.landing;

import kotlin.jvm.functions.Function0;

public final class ProgramsProgressCardLambda1 implements Function0 {
    public ProgramsProgressCardLambda1() {
    }

    public ProgramsProgressCardLambda1(int i) {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ProgramsAndChallengesProgressCardKt$1.emptyClickAction();
    }
}
