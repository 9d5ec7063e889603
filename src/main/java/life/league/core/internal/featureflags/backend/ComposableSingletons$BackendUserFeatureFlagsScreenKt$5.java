/*
 * Supplies the text shown for the backend feature flags filter placeholder. The typed invoke looks
 * up the string resource core_internal_backend_feature_flags_filter_placeholder through the
 * composer and renders it with GenesisText. As in the other held lambdas, the generic invoke only
 * unboxes its arguments and returns Unit. The body is skipped when the change bits and the
 * composer allow it, and the call is wrapped in trace events while tracing. The holder keeps it as
 * lambda_5.
 */
package life.league.core.internal.featureflags.backend;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.core.internal.R;
import life.league.genesis.core.component.typography.text.GenesisTextKt;

/* compiled from: BackendUserFeatureFlagsScreen.kt */
final class ComposableSingletons$BackendUserFeatureFlagsScreenKt$5 implements Function2 {
    public static final ComposableSingletons$BackendUserFeatureFlagsScreenKt$5 INSTANCE = new ComposableSingletons$BackendUserFeatureFlagsScreenKt$5();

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
            ComposerKt.traceEventStart(582581963, changed, -1, "life.league.core.internal.featureflags.backend.ComposableSingletons$BackendUserFeatureFlagsScreenKt.lambda-5.<anonymous> (BackendUserFeatureFlagsScreen.kt:236)");
        }
        // stringResource needs the composer to reach the current resources, so the lookup has to
        // run inside this body and not when the lambda is created. Only the resolved text is given
        // explicitly to GenesisText; its remaining arguments are passed as null or 0.
        GenesisTextKt.GenesisText__rcOaa0(StringResources_androidKt.stringResource(R.string.core_internal_backend_feature_flags_filter_placeholder, composer, 0), null, null, 0, 0, null, null, null, composer, 0, 254);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public ComposableSingletons$BackendUserFeatureFlagsScreenKt$5() {}
}
