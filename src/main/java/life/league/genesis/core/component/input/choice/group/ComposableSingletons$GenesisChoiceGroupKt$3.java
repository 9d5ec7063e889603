/*
 * Renders the wrap-layout, single-select choice group preview as the body of a composable lambda.
 * The boxed invoke unwraps the Integer change mask and delegates to the primitive invoke, which
 * may skip, optionally traces the work and calls PreviewChoiceGroup. The shared INSTANCE backs
 * ComposableSingletons$GenesisChoiceGroupKt.lambda_3, which uses the same key that is passed to
 * traceEventStart.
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

final class ComposableSingletons$GenesisChoiceGroupKt$3 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$GenesisChoiceGroupKt$3 INSTANCE = new ComposableSingletons$GenesisChoiceGroupKt$3();

    public ComposableSingletons$GenesisChoiceGroupKt$3() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        // Unboxing fails on a null mask; the Function2 contract needs Unit.INSTANCE as the return
        // value.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // A mask whose low two bits equal 2, together with a composer that can skip, means the
        // earlier output is reused and the preview is not rebuilt.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Both trace calls test isTraceInProgress, so an event is opened only when it will also be
        // closed.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-819946504, i, -1, "life.league.genesis.core.component.input.choice.group.ComposableSingletons$GenesisChoiceGroupKt.lambda-3.<anonymous> (GenesisChoiceGroup.kt:188)");
        }
        GenesisChoiceGroupKt.PreviewChoiceGroup(GenesisGroupLayout.WRAP, GenesisSelectionMode.SINGLE_SELECT, composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
