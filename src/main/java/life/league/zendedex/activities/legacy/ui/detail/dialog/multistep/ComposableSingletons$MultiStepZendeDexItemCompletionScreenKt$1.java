/*
 * Loads the navigation-close drawable and the localized close label from resources, then hands
 * both to the material Icon. The Function2 entry unboxes its flags to an int and calls the typed
 * invoke. That method either skips the work or draws the icon inside optional trace markers.
 */
package life.league.zendedex.activities.legacy.ui.detail.dialog.multistep;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.zendedex.ZendeDexResources;

/**
 * Composable body that draws the close icon. It is registered once in
 * ComposableSingletons$MultiStepZendeDexItemCompletionScreenKt.lambda_1.
 */
final class ComposableSingletons$MultiStepZendeDexItemCompletionScreenKt$1 implements Function2 {
    public static final ComposableSingletons$MultiStepZendeDexItemCompletionScreenKt$1 INSTANCE = new ComposableSingletons$MultiStepZendeDexItemCompletionScreenKt$1();

    public ComposableSingletons$MultiStepZendeDexItemCompletionScreenKt$1() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // This cast to Number fails on a null flags argument. Unit is returned whatever the body
        // does.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The work is skipped only when the flags' low two bits are 2 and the composer can skip.
        // For example, i = 2 skips, while i = 0 or i = 1 draws.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The start and end events are both guarded by isTraceInProgress, so they are recorded
        // only while tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1000944660, i, -1, "life.league.zendedex.activities.legacy.ui.detail.dialog.multistep.ComposableSingletons$MultiStepZendeDexItemCompletionScreenKt.lambda-1.<anonymous> (MultiStepZendeDexItemCompletionScreen.kt:121)");
        }
        // Both resources are looked up through the composer on each run that is not skipped. The
        // string becomes the icon's content description, which screen readers announce.
        IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(ZendeDexResources.drawable.ic_navigation_close, composer, 0), StringResources_androidKt.stringResource(ZendeDexResources.string.zendedex_close, composer, 0), null, 0L, composer, 0, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
