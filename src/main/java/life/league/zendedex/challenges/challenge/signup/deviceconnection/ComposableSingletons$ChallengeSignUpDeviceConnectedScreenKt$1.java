/*
 * Renders the device-connected sign-up screen with fixed sample arguments: the label "steps" and
 * two callbacks. The holder class wraps INSTANCE once under key 995826625. The Compose runtime
 * calls the two-argument invoke, which unboxes the changed flags and delegates to the typed
 * invoke. The typed invoke either skips, or remembers both callbacks inside one replace group and
 * passes them to ChallengeSignUpDeviceConnectedScreen, so the same callback objects are reused
 * across recompositions.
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

/* compiled from: ChallengeSignUpDeviceConnectedScreen.kt */
final class ComposableSingletons$ChallengeSignUpDeviceConnectedScreenKt$1 implements Function2 {
    public static final ComposableSingletons$ChallengeSignUpDeviceConnectedScreenKt$1 INSTANCE = new ComposableSingletons$ChallengeSignUpDeviceConnectedScreenKt$1();

    public ComposableSingletons$ChallengeSignUpDeviceConnectedScreenKt$1() {
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The second argument arrives boxed, so it is unboxed through Number before the typed
        // overload runs; the bridge always returns Unit.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Only the low two bits of i are tested. For i = 2 or i = 6, i & 3 is 2, and the body is
        // skipped when the composer reports it may skip. For i = 1, i & 3 is 1, so the screen is
        // composed.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(995826625, i, -1, "life.league.zendedex.challenges.challenge.signup.deviceconnection.ComposableSingletons$ChallengeSignUpDeviceConnectedScreenKt.lambda-1.<anonymous> (ChallengeSignUpDeviceConnectedScreen.kt:45)");
        }
        String str = "steps";
        composer.startReplaceGroup(-6825771);
        // Slots inside a replace group are matched by position, so the two remember reads must
        // keep this order. The empty sentinel means nothing is stored yet; a callback is then
        // created and saved, and later runs get the saved object back.
        Object o = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (o == companion.getEmpty()) {
            o = new ConnectedScreenPreviewFirstCallback(0);
            composer.updateRememberedValue(o);
        }
        Function0 firstCallback = (Function0) o;
        Object o1 = ComposerRememberHelper.nextGroupRememberedValue(composer, -6823980);
        if (o1 == companion.getEmpty()) {
            o1 = new ConnectedScreenPreviewSecondCallback(0);
            composer.updateRememberedValue(o1);
        }
        Function0 secondCallback = (Function0) o1;
        composer.endReplaceGroup();
        ChallengeSignUpDeviceConnectedScreenKt.ChallengeSignUpDeviceConnectedScreen(str, firstCallback, secondCallback, null, composer, 438, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    // Entry points for the remembered preview callbacks.
    public static Unit invokeFirstCallback() {
        // Forwards to a private body that only returns Unit.INSTANCE, so calling it has no other
        // effect.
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
