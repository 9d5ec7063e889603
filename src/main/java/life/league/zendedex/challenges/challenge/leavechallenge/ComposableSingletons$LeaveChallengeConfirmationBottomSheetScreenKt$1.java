/*
 * Shows ChallengeRemovalConfirmationBottomSheetScreen for a SOLO challenge with do-nothing dismiss
 * and confirm callbacks, inside the shared INSTANCE that
 * ComposableSingletons$LeaveChallengeConfirmationBottomSheetScreenKt wraps under key -273483949.
 * The callbacks are LeaveConfirmationEmptyCallbackOne and LeaveConfirmationEmptyCallbackTwo, which
 * call back into emptyCallbackOne and emptyCallbackTwo here, so each returns Unit.INSTANCE. The
 * boxed invoke unwraps its arguments and runs the typed one.
 */
package life.league.zendedex.challenges.challenge.leavechallenge;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.aboutme.presentation.home.ComposerRememberHelper;
import life.league.zendedex.challenges.challenge.repository.models.Challenge;

final class ComposableSingletons$LeaveChallengeConfirmationBottomSheetScreenKt$1
implements Function2 {
    public static final ComposableSingletons$LeaveChallengeConfirmationBottomSheetScreenKt$1 INSTANCE = new ComposableSingletons$LeaveChallengeConfirmationBottomSheetScreenKt$1();

    public ComposableSingletons$LeaveChallengeConfirmationBottomSheetScreenKt$1() {}

    @Composable
    @ComposableTarget(applier="androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // The body runs unless $changed & 3 is 2 and the composer allows skipping, in which case
        // it jumps to the group end.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-273483949, $changed, -1, "life.league.zendedex.challenges.challenge.leavechallenge.ComposableSingletons$LeaveChallengeConfirmationBottomSheetScreenKt.lambda-1.<anonymous> (LeaveChallengeConfirmationBottomSheetScreen.kt:161)");
            }
            Challenge.Type challengeType = Challenge.Type.SOLO;
            // The replace group with a fixed key brackets both remembered slots, so the reads
            // below find the values stored by earlier compositions.
            $composer.startReplaceGroup(1070160338);
            // No-op callbacks are remembered once and reused across recompositions
            Object onDismiss = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Empty marks a slot never written; only the first composition creates the callback,
            // keeping its identity stable afterwards.
            if (onDismiss == companion.getEmpty()) {
                onDismiss = new LeaveConfirmationEmptyCallbackOne(0);
                $composer.updateRememberedValue(onDismiss);
            }
            // The second slot is read through ComposerRememberHelper with key 1070161585 and gets
            // the same Empty check.
            Object onConfirm = ComposerRememberHelper.nextGroupRememberedValue($composer, 1070161585);
            if (onConfirm == companion.getEmpty()) {
                onConfirm = new LeaveConfirmationEmptyCallbackTwo(0);
                $composer.updateRememberedValue(onConfirm);
            }
            $composer.endReplaceGroup();
            // 3510 marks all four leading arguments as static in their three-bit slots, and
            // default mask 16 lets the null fifth argument take its default.
            LeaveChallengeConfirmationBottomSheetScreenKt.ChallengeRemovalConfirmationBottomSheetScreen(challengeType, false, (Function0)onDismiss, (Function0)onConfirm, null, $composer, 3510, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    /**
     * Static entry point that LeaveConfirmationEmptyCallbackTwo calls; returns Unit.INSTANCE.
     */
    public static Unit emptyCallbackTwo() {
        return invoke$lambda$3$lambda$2();
    }

    /**
     * Static entry point that LeaveConfirmationEmptyCallbackOne calls; returns Unit.INSTANCE.
     */
    public static Unit emptyCallbackOne() {
        return invoke$lambda$1$lambda$0();
    }

    private static final Unit invoke$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$3$lambda$2() {
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        this.invoke((Composer)p1, ((Number)p2).intValue());
        return Unit.INSTANCE;
    }
}
