/*
 * Runs the body of the backend feature flags screen as a composable with no inputs of its own. The
 * Compose runtime calls the generic invoke, which unboxes the Composer and the change flags and
 * forwards them to the typed invoke. The typed invoke either skips or calls
 * BackendUserFeatureFlagsScreen, wrapping that call in trace events while a trace is running.
 */
package life.league.core.internal.featureflags.backend;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: BackendUserFeatureFlagsFragment.kt */
final class ComposableSingletons$BackendUserFeatureFlagsFragmentKt$1 implements Function2 {
    /**
     * Single shared instance; the lambda holder wraps it once, so no new body object is made per
     * composition.
     */
    public static final ComposableSingletons$BackendUserFeatureFlagsFragmentKt$1 INSTANCE = new ComposableSingletons$BackendUserFeatureFlagsFragmentKt$1();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // When the low two change bits equal 2 and the composer reports it may skip, nothing is
        // emitted and the current group is closed as it stands.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1001685532, changed, -1, "life.league.core.internal.featureflags.backend.ComposableSingletons$BackendUserFeatureFlagsFragmentKt.lambda-1.<anonymous> (BackendUserFeatureFlagsFragment.kt:18)");
        }
        // Passes 0 as the change flags because this body has no parameters of its own to report as
        // changed.
        BackendUserFeatureFlagsScreenKt.BackendUserFeatureFlagsScreen(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public ComposableSingletons$BackendUserFeatureFlagsFragmentKt$1() {}
}
