/*
 * Draws BackendUserFeatureFlagsContent with a state that has an empty flag map and the booleans
 * true, false, false. This shows how the content looks with no flags at all. The generic invoke
 * unboxes its arguments for the typed one, which may skip and wraps the content call in trace
 * events while tracing. The holder keeps it as lambda_2.
 */
package life.league.core.internal.featureflags.backend;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

/* compiled from: BackendUserFeatureFlagsScreen.kt */
final class ComposableSingletons$BackendUserFeatureFlagsScreenKt$2 implements Function2 {
    public static final ComposableSingletons$BackendUserFeatureFlagsScreenKt$2 INSTANCE = new ComposableSingletons$BackendUserFeatureFlagsScreenKt$2();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2131614842, changed, -1, "life.league.core.internal.featureflags.backend.ComposableSingletons$BackendUserFeatureFlagsScreenKt.lambda-2.<anonymous> (BackendUserFeatureFlagsScreen.kt:92)");
        }
        // emptyMap gives a read-only map with no entries, so anything iterating the flags here
        // sees zero items.
        BackendUserFeatureFlagsScreenKt.BackendUserFeatureFlagsContent(new BackendUserFeatureFlagsState(MapsKt.emptyMap(), true, false, false), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public ComposableSingletons$BackendUserFeatureFlagsScreenKt$2() {}
}
