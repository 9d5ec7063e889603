/*
 * Composable body stored as lambda_4, which shows CloudConsentSuccessContent for DeviceType.FITBIT
 * with an action that does nothing; lambda_5 wraps it in a Surface. The action is created once and
 * kept in the composer's remembered slot, so later passes hand the same Function0 instance to
 * CloudConsentSuccessContent. noOpAction exposes the same no-op outside composition.
 */
package life.league.devices.cloudconsent;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.devicescontract.model.DeviceType;

final class ComposableSingletons$CloudRedirectViewKt$4 implements Function2 {
    public static final ComposableSingletons$CloudRedirectViewKt$4 INSTANCE = new ComposableSingletons$CloudRedirectViewKt$4();

    public ComposableSingletons$CloudRedirectViewKt$4() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-962889524, i, -1, "life.league.devices.cloudconsent.ComposableSingletons$CloudRedirectViewKt.lambda-4.<anonymous> (CloudRedirectView.kt:153)");
            }
            // The replace group scopes the remembered slot, so startReplaceGroup and
            // endReplaceGroup must stay paired around the read and the write.
            composer.startReplaceGroup(306476354);
            Object rememberedValue = composer.rememberedValue();
            // The empty marker means nothing is stored yet, which happens only on the first pass.
            // The new lambda is written back so later passes reuse it instead of allocating a new
            // one each time.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new Function0() {
                    @Override // kotlin.jvm.functions.Function0
                    public final Object invoke() {
                        return invoke$lambda$1$lambda$0();
                    }
                };
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            CloudRedirectViewKt.CloudConsentSuccessContent(function0, DeviceType.FITBIT, composer, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * Returns Unit, like the remembered action, for callers that need the no-op without a
     * composer.
     */
    public static Unit noOpAction() {
        return invoke$lambda$1$lambda$0();
    }

    private static final Unit invoke$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }
}
