/*
 * Wraps the two singleton lambda bodies with composableLambdaInstance, using the same keys their
 * trace calls use, with tracking disabled. The wrapped values are stored in static fields and
 * exposed through the release-suffixed getters. The fields are static but not final, so each
 * getter returns whatever value the field holds at call time, not necessarily the initial wrapper.
 */
package life.league.zendedex.challenges.challenge.list.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$ChallengeCardsListViewKt {
    @NotNull
    public static final ComposableSingletons$ChallengeCardsListViewKt INSTANCE = new ComposableSingletons$ChallengeCardsListViewKt();

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-822592885, false, ComposableSingletons$ChallengeCardsListViewKt$1.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-82933889, false, ComposableSingletons$ChallengeCardsListViewKt$2.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$zendedex_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$zendedex_release() {
        return lambda_2;
    }
}
