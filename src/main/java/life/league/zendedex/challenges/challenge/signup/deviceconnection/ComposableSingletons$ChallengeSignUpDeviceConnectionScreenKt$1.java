/*
 * An empty composable block: after the skip check it only opens and closes a trace section when
 * tracing is active, and it emits no UI of its own. The holder class exposes it as lambda_1 under
 * key 1240493208, the same key as its trace event.
 */
package life.league.zendedex.challenges.challenge.signup.deviceconnection;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: ChallengeSignUpDeviceConnectionScreen.kt */
final class ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$1 implements Function2 {
    public static final ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$1 INSTANCE = new ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$1();

    public ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$1() {
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When i & 3 equals 2 and the composer may skip, the block jumps to its group end.
        // Otherwise it falls through to the trace calls, which are its only work; for example, i =
        // 1 gives 1 & 3 = 1, so it does not skip.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1240493208, i, -1, "life.league.zendedex.challenges.challenge.signup.deviceconnection.ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt.lambda-1.<anonymous> (ChallengeSignUpDeviceConnectionScreen.kt:138)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
