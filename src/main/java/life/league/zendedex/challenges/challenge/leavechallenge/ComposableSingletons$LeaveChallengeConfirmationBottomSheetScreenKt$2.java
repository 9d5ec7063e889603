/*
 * Shows ChallengeRemovalConfirmationBottomSheetScreen for a GROUP challenge with do-nothing
 * dismiss and confirm callbacks, inside the shared INSTANCE that
 * ComposableSingletons$LeaveChallengeConfirmationBottomSheetScreenKt wraps under key 2057417479.
 * LeaveGroupEmptyCallbackOne and LeaveGroupEmptyCallbackTwo serve as those callbacks and route
 * back to emptyCallbackOne and emptyCallbackTwo here, each yielding Unit.INSTANCE. The boxed
 * invoke unwraps the Composer and flags and forwards them to the typed one.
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

final class ComposableSingletons$LeaveChallengeConfirmationBottomSheetScreenKt$2
implements Function2 {
    public static final ComposableSingletons$LeaveChallengeConfirmationBottomSheetScreenKt$2 INSTANCE = new ComposableSingletons$LeaveChallengeConfirmationBottomSheetScreenKt$2();

    public ComposableSingletons$LeaveChallengeConfirmationBottomSheetScreenKt$2() {}

    @Composable
    @ComposableTarget(applier="androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Unless $changed & 3 equals 2 on a composer that may skip, the sheet is composed; that
        // one case goes to skipToGroupEnd.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2057417479, $changed, -1, "life.league.zendedex.challenges.challenge.leavechallenge.ComposableSingletons$LeaveChallengeConfirmationBottomSheetScreenKt.lambda-2.<anonymous> (LeaveChallengeConfirmationBottomSheetScreen.kt:177)");
            }
            Challenge.Type challengeType = Challenge.Type.GROUP;
            // Both remembered slots sit inside this keyed replace group, so each recomposition
            // reads back what the first one stored.
            $composer.startReplaceGroup(-1717240045);
            // No-op callbacks are remembered once and reused across recompositions
            Object onDismiss = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // An Empty slot has never been written, so a callback is created just once and the
            // same instance is passed on every later recomposition.
            if (onDismiss == companion.getEmpty()) {
                onDismiss = new LeaveGroupEmptyCallbackOne(0);
                $composer.updateRememberedValue(onDismiss);
            }
            // The confirm slot comes from ComposerRememberHelper under key -1717238798 and is
            // filled the same way when Empty.
            Object onConfirm = ComposerRememberHelper.nextGroupRememberedValue($composer, -1717238798);
            if (onConfirm == companion.getEmpty()) {
                onConfirm = new LeaveGroupEmptyCallbackTwo(0);
                $composer.updateRememberedValue(onConfirm);
            }
            $composer.endReplaceGroup();
            // As in the SOLO case, 3510 flags the first four arguments static and default mask 16
            // leaves the null fifth argument to its default.
            LeaveChallengeConfirmationBottomSheetScreenKt.ChallengeRemovalConfirmationBottomSheetScreen(challengeType, false, (Function0)onDismiss, (Function0)onConfirm, null, $composer, 3510, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    /**
     * Called by LeaveGroupEmptyCallbackTwo; yields Unit.INSTANCE.
     */
    public static Unit emptyCallbackTwo() {
        return invoke$lambda$3$lambda$2();
    }

    /**
     * Called by LeaveGroupEmptyCallbackOne; yields Unit.INSTANCE.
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
