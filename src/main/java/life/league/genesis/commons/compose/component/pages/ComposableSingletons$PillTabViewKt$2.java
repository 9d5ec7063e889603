/*
 * Composes a sample PillTabView from two fixed labels, selected index 0, the lambda_1 label from
 * ComposableSingletons$PillTabViewKt, and a remembered callback that ignores selections.
 * ComposableSingletons$PillTabViewKt wraps INSTANCE as lambda_2, and PillTabSelectHandler calls
 * back into handleTabSelected here.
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

final class ComposableSingletons$PillTabViewKt$2 implements Function2 {
    public static final ComposableSingletons$PillTabViewKt$2 INSTANCE = new ComposableSingletons$PillTabViewKt$2();

    public ComposableSingletons$PillTabViewKt$2() {
    }

    /**
     * Entry point through which PillTabSelectHandler reaches the private body, which drops the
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
        // Composes unless (i & 3) == 2 while the composer reports skipping. For example, i = 2
        // during a skippable pass ends the group at once, while any other low-bit value draws.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1096875421, i, -1, "life.league.genesis.commons.compose.component.pages.ComposableSingletons$PillTabViewKt.lambda-2.<anonymous> (PillTabView.kt:44)");
            }
            List list = CollectionsKt__CollectionsKt.listOf(new String[]{"Tab 1", "Tab 2"});
            Function3<Integer, Composer, Integer, Unit> tabLabel = ComposableSingletons$PillTabViewKt.INSTANCE.getLambda_1$genesis_commons_release();
            // Remember a no-op selection callback across recompositions
            composer.startReplaceGroup(-1192564623);
            Object remembered = composer.rememberedValue();
            // Empty comes back only on the first pass through this slot, so PillTabSelectHandler
            // is created once and the stored instance is handed to PillTabView after that. The
            // replace group around this step must open and close in step.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new PillTabSelectHandler(0);
                composer.updateRememberedValue(remembered);
            }
            Function1 onTabSelected = (Function1) remembered;
            composer.endReplaceGroup();
            // Unlike the GenesisTabView sample, the selected index here is a plain 0 rather than a
            // state flow.
            PillTabViewKt.PillTabView_zhKChko(0, list, tabLabel, onTabSelected, null, null, 0L, 0L, 0L, composer, 3510, 496);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
