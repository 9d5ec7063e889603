/*
 * Composes a sample GenesisTabView from two fixed labels, a fresh state flow starting at index 0,
 * the lambda_1 tab label from ComposableSingletons$GenesisTabViewKt, and a remembered callback
 * that ignores selections. ComposableSingletons$GenesisTabViewKt wraps INSTANCE as lambda_2.
 * GenesisTabSelectHandler calls back into handleTabSelected here.
 */
package life.league.genesis.commons.compose.component.pages;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

final class ComposableSingletons$GenesisTabViewKt$2 implements Function2 {
    public static final ComposableSingletons$GenesisTabViewKt$2 INSTANCE = new ComposableSingletons$GenesisTabViewKt$2();

    public ComposableSingletons$GenesisTabViewKt$2() {
    }

    /**
     * Public bridge that lets GenesisTabSelectHandler reach the private body, which ignores the
     * index and returns Unit.INSTANCE.
     */
    public static Unit handleTabSelected(int i) {
        return invoke$handleTabSelected(i);
    }

    private static final Unit invoke$handleTabSelected(int i) {
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int i) {
        // The body runs unless the low two bits equal 2 while the composer is skipping. With i = 2
        // during a skippable pass it jumps straight to the group end; i = 0, 1 or 3 always
        // composes.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-481116021, i, -1, "life.league.genesis.commons.compose.component.pages.ComposableSingletons$GenesisTabViewKt.lambda-2.<anonymous> (GenesisTabView.kt:31)");
            }
            // The flow is created anew on each run of this block, so the selected index starts at
            // 0 every time the body composes, unlike the callback below, which is remembered.
            MutableStateFlow flow = StateFlowKt.MutableStateFlow(0);
            List list = CollectionsKt__CollectionsKt.listOf(new String[]{"Tab 1", "Tab 2"});
            Function3<Integer, Composer, Integer, Unit> tabLabel = ComposableSingletons$GenesisTabViewKt.INSTANCE.getLambda_1$genesis_commons_release();
            // Remember a no-op selection callback across recompositions
            composer.startReplaceGroup(-12045246);
            Object remembered = composer.rememberedValue();
            // The composer returns the Empty sentinel only while nothing is stored in this slot,
            // so the handler is built once and the same instance is reused afterwards. The start
            // and end replace-group calls around this must stay paired.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new GenesisTabSelectHandler(0);
                composer.updateRememberedValue(remembered);
            }
            Function1 onTabSelected = (Function1) remembered;
            composer.endReplaceGroup();
            GenesisTabViewKt.GenesisTabView_SxpAMN0(flow, list, tabLabel, onTabSelected, null, null, 0L, 0L, composer, 3504, 240);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
