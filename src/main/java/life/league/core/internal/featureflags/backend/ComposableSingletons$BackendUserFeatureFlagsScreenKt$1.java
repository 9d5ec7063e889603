/*
 * Draws BackendUserFeatureFlagsContent with a fixed, filled-in state, so the content can appear
 * without anything being loaded. The typed invoke builds a BackendUserFeatureFlagsState from a
 * literal map and three booleans and hands it to the content with change flags 0. The generic
 * invoke only unboxes the Composer and the Int and returns Unit. Trace events wrap the call only
 * while a trace is running. The screen's lambda holder keeps this instance as lambda_1.
 */
package life.league.core.internal.featureflags.backend;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

/* compiled from: BackendUserFeatureFlagsScreen.kt */
final class ComposableSingletons$BackendUserFeatureFlagsScreenKt$1 implements Function2 {
    public static final ComposableSingletons$BackendUserFeatureFlagsScreenKt$1 INSTANCE = new ComposableSingletons$BackendUserFeatureFlagsScreenKt$1();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Skips the whole body when the low two change bits equal 2 and the composer allows
        // skipping; the state below is then not rebuilt.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1485462731, changed, -1, "life.league.core.internal.featureflags.backend.ComposableSingletons$BackendUserFeatureFlagsScreenKt.lambda-1.<anonymous> (BackendUserFeatureFlagsScreen.kt:52)");
        }
        // The map holds 23 entries: enable_health_profile is true, and enable_dynamic_dashboard_v2
        // through v23 are all false. It is followed by the booleans true, false, false. mapOf
        // keeps insertion order, so iterating the map yields the entries in the order written
        // here. A new state object is built on every run of this body that is not skipped.
        BackendUserFeatureFlagsScreenKt.BackendUserFeatureFlagsContent(new BackendUserFeatureFlagsState(MapsKt.mapOf(TuplesKt.to("enable_health_profile", true), TuplesKt.to("enable_dynamic_dashboard_v2", false), TuplesKt.to("enable_dynamic_dashboard_v3", false), TuplesKt.to("enable_dynamic_dashboard_v4", false), TuplesKt.to("enable_dynamic_dashboard_v5", false), TuplesKt.to("enable_dynamic_dashboard_v6", false), TuplesKt.to("enable_dynamic_dashboard_v7", false), TuplesKt.to("enable_dynamic_dashboard_v8", false), TuplesKt.to("enable_dynamic_dashboard_v9", false), TuplesKt.to("enable_dynamic_dashboard_v10", false), TuplesKt.to("enable_dynamic_dashboard_v11", false), TuplesKt.to("enable_dynamic_dashboard_v12", false), TuplesKt.to("enable_dynamic_dashboard_v13", false), TuplesKt.to("enable_dynamic_dashboard_v14", false), TuplesKt.to("enable_dynamic_dashboard_v15", false), TuplesKt.to("enable_dynamic_dashboard_v16", false), TuplesKt.to("enable_dynamic_dashboard_v17", false), TuplesKt.to("enable_dynamic_dashboard_v18", false), TuplesKt.to("enable_dynamic_dashboard_v19", false), TuplesKt.to("enable_dynamic_dashboard_v20", false), TuplesKt.to("enable_dynamic_dashboard_v21", false), TuplesKt.to("enable_dynamic_dashboard_v22", false), TuplesKt.to("enable_dynamic_dashboard_v23", false)), true, false, false), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public ComposableSingletons$BackendUserFeatureFlagsScreenKt$1() {}
}
