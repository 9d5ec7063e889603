/*
 * Renders the device-connection content for a device that is connected but not receiving data,
 * with fixed sample inputs. It builds a ChallengeSignUpDeviceConnectionUiState from devices_steps
 * and a new DeviceConnectionState.DeviceConnectedButNotReceivingData. It keeps five callbacks in
 * remembered slots inside one replace group and calls ChallengeSignUpDeviceConnectionContent with
 * the state and those callbacks. The holder class exposes the block as lambda_5 under key
 * -2082614289. The five static entry points each only return Unit.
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
import life.league.zendedex.ZendeDexResources;

/* compiled from: ChallengeSignUpDeviceConnectionScreen.kt */
final class ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$5 implements Function2 {
    public static final ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$5 INSTANCE = new ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$5();

    public ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$5() {
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Example: i = 2 gives 2 & 3 = 2, so if the composer may skip, the block jumps to the
        // group end and keeps its earlier output; i = 1 gives 1, so it composes.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2082614289, i, -1, "life.league.zendedex.challenges.challenge.signup.deviceconnection.ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt.lambda-5.<anonymous> (ChallengeSignUpDeviceConnectionScreen.kt:259)");
        }
        // The state is built anew on each run and is not remembered. Each composition passes a new
        // state object holding a new DeviceConnectedButNotReceivingData.
        ChallengeSignUpDeviceConnectionUiState challengeSignUpDeviceConnectionUiState = new ChallengeSignUpDeviceConnectionUiState(ZendeDexResources.string.devices_steps, new DeviceConnectionState.DeviceConnectedButNotReceivingData());
        // The replace group opened here must be closed before the content is called. Only the five
        // remember reads live inside it.
        composer.startReplaceGroup(-884205004);
        Object o = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // On the first composition the slot is empty, so the callback is constructed once and
        // stored. Afterwards the stored instance is returned and reused.
        if (o == companion.getEmpty()) {
            o = new NotReceivingDataPreviewFirstCallback(0);
            composer.updateRememberedValue(o);
        }
        Function0 firstCallback = (Function0) o;
        // The remaining reads use keys -884203244, -884201644, -884200300 and -884198668 in that
        // order. The code compares each result with the empty sentinel just like the first read,
        // so each key and position maps to exactly one callback.
        Object o1 = ComposerRememberHelper.nextGroupRememberedValue(composer, -884203244);
        if (o1 == companion.getEmpty()) {
            o1 = new NotReceivingDataPreviewSecondCallback(0);
            composer.updateRememberedValue(o1);
        }
        Function0 secondCallback = (Function0) o1;
        Object o2 = ComposerRememberHelper.nextGroupRememberedValue(composer, -884201644);
        if (o2 == companion.getEmpty()) {
            o2 = new NotReceivingDataPreviewThirdCallback(0);
            composer.updateRememberedValue(o2);
        }
        Function0 thirdCallback = (Function0) o2;
        Object o3 = ComposerRememberHelper.nextGroupRememberedValue(composer, -884200300);
        if (o3 == companion.getEmpty()) {
            o3 = new NotReceivingDataPreviewFourthCallback(0);
            composer.updateRememberedValue(o3);
        }
        Function0 fourthCallback = (Function0) o3;
        Object o4 = ComposerRememberHelper.nextGroupRememberedValue(composer, -884198668);
        if (o4 == companion.getEmpty()) {
            o4 = new NotReceivingDataPreviewFifthCallback(0);
            composer.updateRememberedValue(o4);
        }
        Function0 fifthCallback = (Function0) o4;
        composer.endReplaceGroup();
        // The arguments follow the order of the remember reads: the state, then the first through
        // fifth callbacks.
        ChallengeSignUpDeviceConnectionScreenKt.ChallengeSignUpDeviceConnectionContent(challengeSignUpDeviceConnectionUiState, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, null, composer, 224688, 64);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    // Entry points for the remembered preview callbacks.
    public static Unit invokeSecondCallback() {
        // Forwards to a private body that returns Unit.INSTANCE; none of the five entry points has
        // any other effect.
        return invoke$lambda$3$lambda$2();
    }

    public static Unit invokeFirstCallback() {
        return invoke$lambda$1$lambda$0();
    }

    public static Unit invokeFifthCallback() {
        return invoke$lambda$9$lambda$8();
    }

    public static Unit invokeThirdCallback() {
        return invoke$lambda$5$lambda$4();
    }

    public static Unit invokeFourthCallback() {
        return invoke$lambda$7$lambda$6();
    }

    private static final Unit invoke$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$3$lambda$2() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$5$lambda$4() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$7$lambda$6() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$9$lambda$8() {
        return Unit.INSTANCE;
    }
}
