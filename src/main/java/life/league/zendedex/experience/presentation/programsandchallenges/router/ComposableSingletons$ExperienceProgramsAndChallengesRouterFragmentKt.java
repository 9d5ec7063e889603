/*
 * Keeps one shared composable lambda built around
 * ComposableSingletons$ExperienceProgramsAndChallengesRouterFragmentKt$1.INSTANCE, so callers
 * reuse the same object rather than creating one per composition.
 */
package life.league.zendedex.experience.presentation.programsandchallenges.router;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$ExperienceProgramsAndChallengesRouterFragmentKt {
    @NotNull
    public static final ComposableSingletons$ExperienceProgramsAndChallengesRouterFragmentKt INSTANCE = new ComposableSingletons$ExperienceProgramsAndChallengesRouterFragmentKt();
    /**
     * Registered under key -1817642250, the same key the body's trace events use; false is the
     * tracked flag.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1817642250, false, ComposableSingletons$ExperienceProgramsAndChallengesRouterFragmentKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$zendedex_release() {
        return lambda_1;
    }
}
