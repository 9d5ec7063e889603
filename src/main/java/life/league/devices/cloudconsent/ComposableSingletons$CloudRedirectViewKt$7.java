/*
 * Composable body stored as lambda_7, which shows CloudConsentSuccessError with two actions that
 * each return Unit and do nothing; lambda_8 wraps it in a Surface. Each action is stored once in a
 * remembered slot and handed back on later passes, so CloudConsentSuccessError keeps receiving the
 * same two instances. noOpFirstAction and noOpSecondAction give the same results without a
 * composer.
 */
package life.league.devices.cloudconsent;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.aboutme.presentation.home.ComposerRememberHelper;

final class ComposableSingletons$CloudRedirectViewKt$7 implements Function2 {
    public static final ComposableSingletons$CloudRedirectViewKt$7 INSTANCE = new ComposableSingletons$CloudRedirectViewKt$7();

    private static final Unit invoke$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$3$lambda$2() {
        return Unit.INSTANCE;
    }

    public ComposableSingletons$CloudRedirectViewKt$7() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        Function0 function0;
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-525326937, i, -1, "life.league.devices.cloudconsent.ComposableSingletons$CloudRedirectViewKt.lambda-7.<anonymous> (CloudRedirectView.kt:213)");
            }
            // The first slot is read directly, and the second goes through ComposerRememberHelper
            // with its own key. endReplaceGroup below closes this group after both.
            composer.startReplaceGroup(534224389);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Empty marks an unused slot, so the first no-op is built and stored only on the first
            // pass.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new Function0() {
                    @Override // kotlin.jvm.functions.Function0
                    public final Object invoke() {
                        return invoke$lambda$1$lambda$0();
                    }
                };
                composer.updateRememberedValue(rememberedValue);
            }
            final Function0 function02 = (Function0) rememberedValue;
            // The returned value is compared against the same empty marker, so the second no-op is
            // also created once and then reused.
            Object rememberReplaceGroupValue = ComposerRememberHelper.rememberReplaceGroupValue(composer, 534224933);
            if (rememberReplaceGroupValue == companion.getEmpty()) {
                // Both branches set function0 to the first remembered action; only the second
                // slot's handling differs between them.
                function0 = function02;
                rememberReplaceGroupValue = new Function0() {
                    @Override // kotlin.jvm.functions.Function0
                    public final Object invoke() {
                        return invoke$lambda$3$lambda$2();
                    }
                };
                composer.updateRememberedValue(rememberReplaceGroupValue);
            } else {
                function0 = function02;
            }
            composer.endReplaceGroup();
            // The first slot's action is passed first and the helper slot's action second.
            CloudRedirectViewKt.CloudConsentSuccessError(function0, (Function0) rememberReplaceGroupValue, composer, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    public static Unit noOpSecondAction() {
        return invoke$lambda$3$lambda$2();
    }

    public static Unit noOpFirstAction() {
        return invoke$lambda$1$lambda$0();
    }
}
