/*
 * Renders MoreOptionsView with a "More options" title, a trigger callback and two items, "option
 * 1" and "option 2". Function2.invoke unboxes the composer and the changed mask, then hands them
 * to the typed invoke. The typed invoke remembers the three callbacks, builds the item list and
 * calls MoreOptionsViewKt.MoreOptionsView. The static click methods are the targets of the
 * separate Function0 wrapper classes.
 */
package life.league.genesis.commons.compose.component.menu;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import life.league.aboutme.presentation.home.ComposerRememberHelper;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$MoreOptionsViewKt$1 implements Function2 {
    /**
     * Single shared instance, which ComposableSingletons$MoreOptionsViewKt wraps once into a
     * composable lambda.
     */
    public static final ComposableSingletons$MoreOptionsViewKt$1 INSTANCE = new ComposableSingletons$MoreOptionsViewKt$1();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    // Sample menu with two options whose actions do nothing.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips the whole body and keeps the earlier output when the low two bits of the mask
        // equal 2 and the composer allows skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This trace key is the same key that is passed to composableLambdaInstance for this
            // body.
            ComposerKt.traceEventStart(-1514041546, i, -1, "life.league.genesis.commons.compose.component.menu.ComposableSingletons$MoreOptionsViewKt.lambda-1.<anonymous> (MoreOptionsView.kt:111)");
        }
        composer.startReplaceGroup(-538951223);
        Object objRememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // Composer.Empty means this slot has no stored value yet, so the lambda is built and
        // stored. Later recompositions reuse the stored instance.
        if (objRememberedValue == companion.getEmpty()) {
            objRememberedValue = new MoreOptionsViewClickLambda(0);
            composer.updateRememberedValue(objRememberedValue);
        }
        final Function0 function0 = (Function0) objRememberedValue;
        // The first option's callback follows the same create-once-when-empty pattern, but is
        // looked up through ComposerRememberHelper.
        Object objRememberedValue2 = ComposerRememberHelper.rememberReplaceGroupValue(composer, -538946359);
        if (objRememberedValue2 == companion.getEmpty()) {
            objRememberedValue2 = new MoreOptionsViewOption1ClickLambda(0);
            composer.updateRememberedValue(objRememberedValue2);
        }
        final Function0 function02 = (Function0) objRememberedValue2;
        composer.endReplaceGroup();
        // The items are rebuilt on every run, but each one holds a remembered callback instance.
        final MoreOptionsItem moreOptionsItem = new MoreOptionsItem("option 1", function02);
        composer.startReplaceGroup(-538943575);
        Object objRememberedValue3 = composer.rememberedValue();
        if (objRememberedValue3 == companion.getEmpty()) {
            objRememberedValue3 = new MoreOptionsViewOption2ClickLambda(0);
            composer.updateRememberedValue(objRememberedValue3);
        }
        final Function0 function03 = (Function0) objRememberedValue3;
        composer.endReplaceGroup();
        MoreOptionsViewKt.MoreOptionsView(function0, "More options", CollectionsKt__CollectionsKt.listOf(new MoreOptionsItem[]{moreOptionsItem, new MoreOptionsItem("option 2", function03)}), composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public ComposableSingletons$MoreOptionsViewKt$1() {
    }

    /**
     * Called by the Function0 wrapper classes. Each public method forwards to a private body that
     * only returns Unit.INSTANCE.
     */
    public static Unit onOption2Clicked() {
        return onOption2ClickedBody();
    }

    public static Unit onOption1Clicked() {
        return onOption1ClickedBody();
    }

    public static Unit onMoreOptionsClicked() {
        return onMoreOptionsClickedBody();
    }

    private static final Unit onMoreOptionsClickedBody() {
        return Unit.INSTANCE;
    }

    private static final Unit onOption1ClickedBody() {
        return Unit.INSTANCE;
    }

    private static final Unit onOption2ClickedBody() {
        return Unit.INSTANCE;
    }
}
