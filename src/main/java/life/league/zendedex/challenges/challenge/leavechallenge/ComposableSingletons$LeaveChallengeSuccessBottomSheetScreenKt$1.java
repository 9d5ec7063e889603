/*
 * Shows LeaveChallengeSuccessBottomSheetScreen with defaults for its first two arguments and a
 * do-nothing dismiss callback. The body sits in the shared INSTANCE that
 * ComposableSingletons$LeaveChallengeSuccessBottomSheetScreenKt wraps under key 1347671737; the
 * callback is a LeaveSuccessEmptyCallback, which calls emptyCallback here and so returns
 * Unit.INSTANCE. The boxed invoke unwraps its arguments and runs the typed one.
 */
package life.league.zendedex.challenges.challenge.leavechallenge;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$LeaveChallengeSuccessBottomSheetScreenKt$1
implements Function2 {
    public static final ComposableSingletons$LeaveChallengeSuccessBottomSheetScreenKt$1 INSTANCE = new ComposableSingletons$LeaveChallengeSuccessBottomSheetScreenKt$1();

    public ComposableSingletons$LeaveChallengeSuccessBottomSheetScreenKt$1() {}

    @Composable
    @ComposableTarget(applier="androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Runs unless $changed & 3 is 2 and skipping is allowed; for example $changed 2 on a
        // skipping composer jumps straight to the group end.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1347671737, $changed, -1, "life.league.zendedex.challenges.challenge.leavechallenge.ComposableSingletons$LeaveChallengeSuccessBottomSheetScreenKt.lambda-1.<anonymous> (LeaveChallengeSuccessBottomSheetScreen.kt:82)");
            }
            $composer.startReplaceGroup(-801396247);
            // The no-op callback is remembered once and reused across recompositions
            Object onDismiss = $composer.rememberedValue();
            // Only an unwritten slot (Empty) gets a new callback, so later recompositions pass the
            // same instance.
            if (onDismiss == Composer.Companion.getEmpty()) {
                onDismiss = new LeaveSuccessEmptyCallback(0);
                $composer.updateRememberedValue(onDismiss);
            }
            $composer.endReplaceGroup();
            // Default mask 3 sets bits 0 and 1 so the null and 0 take their defaults; 384 sets
            // bits 7 and 8, marking the callback argument static.
            LeaveChallengeSuccessBottomSheetScreenKt.LeaveChallengeSuccessBottomSheetScreen(null, 0, (Function0)onDismiss, $composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    /**
     * Static entry point that LeaveSuccessEmptyCallback calls.
     */
    public static Unit emptyCallback() {
        return invoke$lambda$1$lambda$0();
    }

    private static final Unit invoke$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        this.invoke((Composer)p1, ((Number)p2).intValue());
        return Unit.INSTANCE;
    }
}
