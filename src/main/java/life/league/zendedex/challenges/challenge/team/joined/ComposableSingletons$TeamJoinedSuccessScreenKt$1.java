/*
 * Draws a medium heading whose text comes from the challenge_success string resource, as a static
 * composable body that the holder class wraps into lambda_1.
 */
package life.league.zendedex.challenges.challenge.team.joined;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.typography.heading.GenesisHeadingTextKt;
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle;
import life.league.zendedex.R;

final class ComposableSingletons$TeamJoinedSuccessScreenKt$1 implements Function2 {
    public static final ComposableSingletons$TeamJoinedSuccessScreenKt$1 INSTANCE = new ComposableSingletons$TeamJoinedSuccessScreenKt$1();

    // Bridge from the raw Function2 interface to the typed composable body.
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body is skipped only when the low two bits of i are 2 and the composer is skipping.
        // For example, i = 2 while skipping jumps to the group end, and i = 0 always draws the
        // heading.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-936740367, i, -1, "life.league.zendedex.challenges.challenge.team.joined.ComposableSingletons$TeamJoinedSuccessScreenKt.lambda-1.<anonymous> (TeamJoinedSuccessScreen.kt:62)");
            }
            // The string is resolved through the same composer before the call. The heading gets
            // null or zero for its remaining parameters, plus two fixed integers passed with the
            // composer.
            GenesisHeadingTextKt.GenesisHeadingText_RtHMXFc(StringResources_androidKt.stringResource(R.string.challenge_success, composer, 0), GenesisHeadingTextStyle.MEDIUM, null, 0, 0, null, null, composer, 48, 124);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    public ComposableSingletons$TeamJoinedSuccessScreenKt$1() {}
}
