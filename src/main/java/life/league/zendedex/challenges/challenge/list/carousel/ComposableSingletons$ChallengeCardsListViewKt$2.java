/*
 * Holds the same pattern as the first singleton lambda, under trace key -82933889. When $changed &
 * 3 is 2 and the composer is skipping, skipToGroupEnd ends the group early. For example, $changed
 * 2 or 10 both yield 2. Otherwise only a trace start and end run, with no content emitted. The
 * boxed invoke casts the flags through Number and returns Unit.
 */
package life.league.zendedex.challenges.challenge.list.carousel;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$ChallengeCardsListViewKt$2 implements Function2 {
public static final ComposableSingletons$ChallengeCardsListViewKt$2 INSTANCE = new ComposableSingletons$ChallengeCardsListViewKt$2();

public ComposableSingletons$ChallengeCardsListViewKt$2() {
}

@Composable
public final void invoke(Composer $composer, int $changed) {
    if (($changed & 3) == 2 && $composer.getSkipping()) {
        $composer.skipToGroupEnd();
        return;
    }
    if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-82933889, $changed, -1, "life.league.zendedex.challenges.challenge.list.carousel.ComposableSingletons$ChallengeCardsListViewKt.lambda-2.<anonymous> (ChallengeCardsListView.kt:22)");
    }
    if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
    }
}

@Override
public Object invoke(Object composer, Object changed) {
    invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
}
}
