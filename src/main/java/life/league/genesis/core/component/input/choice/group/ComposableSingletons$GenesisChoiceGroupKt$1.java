/*
 * Renders the vertical, single-select choice group preview as the body of a composable lambda. The
 * boxed invoke unwraps the Integer change mask and hands it to the primitive invoke, which may
 * skip, wraps the work in optional tracing and calls PreviewChoiceGroup. The shared INSTANCE is
 * wrapped by ComposableSingletons$GenesisChoiceGroupKt.lambda_1 under the same key used for
 * tracing here.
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

final class ComposableSingletons$GenesisChoiceGroupKt$1 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$GenesisChoiceGroupKt$1 INSTANCE = new ComposableSingletons$GenesisChoiceGroupKt$1();

    public ComposableSingletons$GenesisChoiceGroupKt$1() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        // Unboxing throws NullPointerException on a null mask, and Unit.INSTANCE is returned to
        // satisfy the Function2 result type.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the low two bits of the mask equal 2 and the composer allows skipping, the earlier
        // output is kept and PreviewChoiceGroup is not called again.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The start and end trace calls sit under matching isTraceInProgress checks, so a trace
        // event is only opened when one will also be closed.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1057263948, i, -1, "life.league.genesis.core.component.input.choice.group.ComposableSingletons$GenesisChoiceGroupKt.lambda-1.<anonymous> (GenesisChoiceGroup.kt:166)");
        }
        GenesisChoiceGroupKt.PreviewChoiceGroup(GenesisGroupLayout.VERTICAL, GenesisSelectionMode.SINGLE_SELECT, composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
