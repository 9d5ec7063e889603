/*
 * Renders the vertical, multi-select choice group preview as the body of a composable lambda. The
 * boxed invoke unwraps the Integer change mask and passes it to the primitive invoke, which may
 * skip, brackets the work with optional tracing and calls PreviewChoiceGroup. Its INSTANCE is
 * wrapped by ComposableSingletons$GenesisChoiceGroupKt.lambda_2 under the same key that is used
 * for tracing.
 */
package life.league.genesis.core.component.input.choice.group;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.commons.GenesisGroupLayout;
import life.league.genesis.core.component.commons.GenesisSelectionMode;

final class ComposableSingletons$GenesisChoiceGroupKt$2 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$GenesisChoiceGroupKt$2 INSTANCE = new ComposableSingletons$GenesisChoiceGroupKt$2();

    public ComposableSingletons$GenesisChoiceGroupKt$2() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        // A null mask fails while unboxing; Unit.INSTANCE is the required Function2 result.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // If the low two bits of the mask equal 2 and the composer reports it can skip, the
        // previous preview is kept and nothing below runs.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing starts and ends only while a trace is in progress, keeping each start paired
        // with its end.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-568369309, i, -1, "life.league.genesis.core.component.input.choice.group.ComposableSingletons$GenesisChoiceGroupKt.lambda-2.<anonymous> (GenesisChoiceGroup.kt:177)");
        }
        GenesisChoiceGroupKt.PreviewChoiceGroup(GenesisGroupLayout.VERTICAL, GenesisSelectionMode.MULTI_SELECT, composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
