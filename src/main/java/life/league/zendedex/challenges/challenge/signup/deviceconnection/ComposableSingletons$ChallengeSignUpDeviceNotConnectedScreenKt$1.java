/*
 * Renders the device-not-connected sign-up screen with two callbacks and no other data arguments.
 * The holder class wraps INSTANCE once under key -717453687. The runtime calls the two-argument
 * invoke, which unboxes the flags and delegates to the typed invoke. The typed invoke either
 * skips, or remembers both callbacks in one replace group and passes them to
 * ChallengeSignUpDeviceNotConnectedScreen, so the same callback objects are reused on later
 * recompositions.
 */
package life.league.zendedex.challenges.challenge.signup.deviceconnection;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.aboutme.presentation.home.ComposerRememberHelper;

/* compiled from: ChallengeSignUpDeviceNotConnectedScreen.kt */
final class ComposableSingletons$ChallengeSignUpDeviceNotConnectedScreenKt$1 implements Function2 {
    public static final ComposableSingletons$ChallengeSignUpDeviceNotConnectedScreenKt$1 INSTANCE = new ComposableSingletons$ChallengeSignUpDeviceNotConnectedScreenKt$1();

    public ComposableSingletons$ChallengeSignUpDeviceNotConnectedScreenKt$1() {
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The Integer argument is unboxed through Number before the typed call; the result
        // returned to the runtime is always Unit.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Only the two lowest bits of i count. For i = 2, i & 3 is 2, and the body is skipped if
        // the composer may skip; for i = 1 the result is 1, and the screen is composed.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-717453687, i, -1, "life.league.zendedex.challenges.challenge.signup.deviceconnection.ComposableSingletons$ChallengeSignUpDeviceNotConnectedScreenKt.lambda-1.<anonymous> (ChallengeSignUpDeviceNotConnectedScreen.kt:42)");
        }
        composer.startReplaceGroup(1853834359);
        // Both reads sit inside the same replace group and are matched by position, so they must
        // keep this order. An empty sentinel triggers one construction and store; later runs get
        // the stored callback.
        Object o = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (o == companion.getEmpty()) {
            o = new NotConnectedPreviewFirstCallback(0);
            composer.updateRememberedValue(o);
        }
        Function0 firstCallback = (Function0) o;
        // The result of this helper, read with key 1853836119, is handled exactly like
        // rememberedValue above.
        Object o1 = ComposerRememberHelper.nextGroupRememberedValue(composer, 1853836119);
        if (o1 == companion.getEmpty()) {
            o1 = new NotConnectedPreviewSecondCallback(0);
            composer.updateRememberedValue(o1);
        }
        Function0 secondCallback = (Function0) o1;
        composer.endReplaceGroup();
        ChallengeSignUpDeviceNotConnectedScreenKt.ChallengeSignUpDeviceNotConnectedScreen(firstCallback, secondCallback, null, composer, 54, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    // Entry points for the remembered preview callbacks.
    public static Unit invokeFirstCallback() {
        // Forwards to a private body that only returns Unit.INSTANCE and has no other effect.
        return invoke$lambda$1$lambda$0();
    }

    public static Unit invokeSecondCallback() {
        return invoke$lambda$3$lambda$2();
    }

    private static final Unit invoke$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$3$lambda$2() {
        return Unit.INSTANCE;
    }
}
