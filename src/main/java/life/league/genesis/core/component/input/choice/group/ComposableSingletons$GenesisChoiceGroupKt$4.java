/*
 * Renders the wrap-layout, multi-select choice group preview as the body of a composable lambda.
 * The boxed invoke unwraps the Integer change mask and forwards it to the primitive invoke, which
 * may skip, optionally traces the work and calls PreviewChoiceGroup. The shared INSTANCE backs
 * ComposableSingletons$GenesisChoiceGroupKt.lambda_4, keyed the same way as the trace event
 * started here.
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

final class ComposableSingletons$GenesisChoiceGroupKt$4 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$GenesisChoiceGroupKt$4 INSTANCE = new ComposableSingletons$GenesisChoiceGroupKt$4();

    public ComposableSingletons$GenesisChoiceGroupKt$4() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        // A null mask throws while unboxing; Unit.INSTANCE satisfies the Function2 return type.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // With the low two mask bits equal to 2 and skipping allowed by the composer, the previous
        // output stands and PreviewChoiceGroup is skipped.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Start and end of the trace are each guarded by isTraceInProgress, keeping them paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(453774735, i, -1, "life.league.genesis.core.component.input.choice.group.ComposableSingletons$GenesisChoiceGroupKt.lambda-4.<anonymous> (GenesisChoiceGroup.kt:199)");
        }
        GenesisChoiceGroupKt.PreviewChoiceGroup(GenesisGroupLayout.WRAP, GenesisSelectionMode.MULTI_SELECT, composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
