/*
 * Composable block that shows the device-connection page title. It looks up the
 * challenge_sign_up_device_connection_page_title string during composition and draws it with
 * GenesisText in the BASE_EMPHASIZED style. The holder class exposes it as lambda_2 under key
 * 483929632, which matches its trace key.
 */
package life.league.zendedex.challenges.challenge.signup.deviceconnection;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.typography.text.GenesisTextKt;
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle;
import life.league.zendedex.ZendeDexResources;

/* compiled from: ChallengeSignUpDeviceConnectionScreen.kt */
final class ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$2 implements Function2 {
    public static final ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$2 INSTANCE = new ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$2();

    public ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$2() {
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // For i = 2, 2 & 3 is 2, so a skipping composer keeps the group's earlier output and
        // nothing is redrawn; for i = 0 or 1 the title is composed again.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(483929632, i, -1, "life.league.zendedex.challenges.challenge.signup.deviceconnection.ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt.lambda-2.<anonymous> (ChallengeSignUpDeviceConnectionScreen.kt:160)");
        }
        // stringResource is itself composable and takes the same composer, so the title text is
        // resolved here rather than passed in. Only the text and the style are chosen; the other
        // arguments are null or 0.
        GenesisTextKt.GenesisText__rcOaa0(StringResources_androidKt.stringResource(ZendeDexResources.string.challenge_sign_up_device_connection_page_title, composer, 0), null, GenesisTextStyle.BASE_EMPHASIZED, 0, 0, null, null, null, composer, 384, 250);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
