/*
 * Supplies the body of a composable lambda that draws no UI. When it runs, it only opens and
 * closes a trace section. When the composer allows skipping, it reuses the earlier output.
 */
package life.league.health.profile.builder.onboarding;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$OnboardingAddidtionalInfoViewKt$1 implements Function2 {

    public static final ComposableSingletons$OnboardingAddidtionalInfoViewKt$1 INSTANCE = new ComposableSingletons$OnboardingAddidtionalInfoViewKt$1();

    public ComposableSingletons$OnboardingAddidtionalInfoViewKt$1() {}

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the changed mask. A second argument that is not a Number throws
        // ClassCastException.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips only when the low two bits of the changed mask equal 2 and the composer reports it
        // may skip. Any other mask, such as 0, runs the body.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The same key is passed to composableLambdaInstance in the holder class.
                ComposerKt.traceEventStart(323286789, i, -1, "life.league.health.profile.builder.onboarding.ComposableSingletons$OnboardingAddidtionalInfoViewKt.lambda-1.<anonymous> (OnboardingAddidtionalInfoView.kt:77)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
