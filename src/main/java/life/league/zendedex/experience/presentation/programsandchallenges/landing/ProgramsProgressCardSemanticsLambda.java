/*
 * Adapts setHeadingSemantics to a one-argument function: invoke casts its argument to
 * SemanticsPropertyReceiver, so any other type throws ClassCastException, and returns that call's
 * result.
 */
package life.league.zendedex.experience.presentation.programsandchallenges.landing;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class ProgramsProgressCardSemanticsLambda implements Function1 {
    public ProgramsProgressCardSemanticsLambda() {
    }

    public ProgramsProgressCardSemanticsLambda(int i) {
    }

    @Override
    public final Object invoke(Object obj) {
        return ProgramsAndChallengesProgressCardKt$ProgramAndChallengesProgressCard$1.setHeadingSemantics((SemanticsPropertyReceiver) obj);
    }
}
