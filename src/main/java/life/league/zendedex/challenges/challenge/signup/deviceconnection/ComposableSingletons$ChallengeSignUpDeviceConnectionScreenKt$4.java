/*
 * Renders the device-connection content for a connection whose state is unknown, with fixed sample
 * inputs. It pairs the devices_steps string resource with a new
 * DeviceConnectionState.DeviceConnectionUnknown in a ChallengeSignUpDeviceConnectionUiState. It
 * remembers five callbacks under one replace group and passes everything to
 * ChallengeSignUpDeviceConnectionContent. The holder class exposes the block as lambda_4 under key
 * -1594616668, the same key as its trace event. Apart from the state class and the group keys, its
 * flow matches the receiving-data block.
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
final class ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$4 implements Function2 {
    public static final ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$4 INSTANCE = new ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$4();

    public ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$4() {
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Only bits 0 and 1 of i matter here. With i = 2 and a skipping composer the block returns
        // without composing; with i = 0, 0 & 3 is 0, and it always proceeds.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1594616668, i, -1, "life.league.zendedex.challenges.challenge.signup.deviceconnection.ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt.lambda-4.<anonymous> (ChallengeSignUpDeviceConnectionScreen.kt:238)");
        }
        // A fresh UI state, holding a fresh DeviceConnectionUnknown, is created on every run. It
        // is not stored in the slot table, unlike the callbacks that follow.
        ChallengeSignUpDeviceConnectionUiState challengeSignUpDeviceConnectionUiState = new ChallengeSignUpDeviceConnectionUiState(ZendeDexResources.string.devices_steps, new DeviceConnectionState.DeviceConnectionUnknown());
        // Every remember read below happens between this call and endReplaceGroup. The two calls
        // must stay paired, and the content call must stay after the group is closed.
        composer.startReplaceGroup(1903182419);
        Object o = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // An empty sentinel means this slot has never been filled. The callback is then created
        // and written back, so later recompositions reuse the same object.
        if (o == companion.getEmpty()) {
            o = new ConnectionUnknownPreviewFirstCallback(0);
            composer.updateRememberedValue(o);
        }
        Function0 firstCallback = (Function0) o;
        // Each following read gets its own key, 1903184179, 1903185779, 1903187123 and 1903188755
        // in order, and is checked against the same sentinel. Slots are matched by position, so
        // these reads must not be reordered or skipped conditionally.
        Object o1 = ComposerRememberHelper.nextGroupRememberedValue(composer, 1903184179);
        if (o1 == companion.getEmpty()) {
            o1 = new ConnectionUnknownPreviewSecondCallback(0);
            composer.updateRememberedValue(o1);
        }
        Function0 secondCallback = (Function0) o1;
        Object o2 = ComposerRememberHelper.nextGroupRememberedValue(composer, 1903185779);
        if (o2 == companion.getEmpty()) {
            o2 = new ConnectionUnknownPreviewThirdCallback(0);
            composer.updateRememberedValue(o2);
        }
        Function0 thirdCallback = (Function0) o2;
        Object o3 = ComposerRememberHelper.nextGroupRememberedValue(composer, 1903187123);
        if (o3 == companion.getEmpty()) {
            o3 = new ConnectionUnknownPreviewFourthCallback(0);
            composer.updateRememberedValue(o3);
        }
        Function0 fourthCallback = (Function0) o3;
        Object o4 = ComposerRememberHelper.nextGroupRememberedValue(composer, 1903188755);
        if (o4 == companion.getEmpty()) {
            o4 = new ConnectionUnknownPreviewFifthCallback(0);
            composer.updateRememberedValue(o4);
        }
        Function0 fifthCallback = (Function0) o4;
        composer.endReplaceGroup();
        // The five remembered callbacks are passed in the same order they were read, after the UI
        // state.
        ChallengeSignUpDeviceConnectionScreenKt.ChallengeSignUpDeviceConnectionContent(challengeSignUpDeviceConnectionUiState, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, null, composer, 224688, 64);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    // Entry points for the remembered preview callbacks.
    public static Unit invokeFirstCallback() {
        // Like the other four entry points, this forwards to a private body that returns
        // Unit.INSTANCE and does nothing else.
        return invoke$lambda$1$lambda$0();
    }

    public static Unit invokeFourthCallback() {
        return invoke$lambda$7$lambda$6();
    }

    public static Unit invokeFifthCallback() {
        return invoke$lambda$9$lambda$8();
    }

    public static Unit invokeSecondCallback() {
        return invoke$lambda$3$lambda$2();
    }

    public static Unit invokeThirdCallback() {
        return invoke$lambda$5$lambda$4();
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
