/*
 * Renders a summary-screen preview. It builds order data with one address and three members, a
 * default SummaryUiState, and pager actions whose first callback is a remembered no-op, then calls
 * SummaryScreen with them. The boxed Function2 invoke forwards to the primitive overload, which
 * does the work. The static noOp backs the SummaryScreenNoOp1 action that this body stores in the
 * composition.
 */
package life.league.wallet.ordernewcard.summary.presentation;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.wallet.ordernewcard.OrderNewCardPagerActions;
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardAddress;
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData;
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardMember;

final class ComposableSingletons$SummaryScreenKt$1 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$SummaryScreenKt$1 INSTANCE = new ComposableSingletons$SummaryScreenKt$1();

    public ComposableSingletons$SummaryScreenKt$1() {
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // The body runs unless the low two bits of $changed equal 2 and the composer is skipping;
        // in that case skipToGroupEnd keeps the earlier output instead of recomposing.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // This is the same key as the composableLambdaInstance call in
                // ComposableSingletons$SummaryScreenKt, so the trace events line up with that
                // lambda.
                ComposerKt.traceEventStart(-596761513, $changed, -1, "life.league.wallet.ordernewcard.summary.presentation.ComposableSingletons$SummaryScreenKt.lambda-1.<anonymous> (SummaryScreen.kt:90)");
            }
            OrderNewCardData previewData = new OrderNewCardData("", new OrderNewCardAddress("123 Example Street", "New York", "NY", "90010", null, 16, null), CollectionsKt.listOf(new OrderNewCardMember[]{new OrderNewCardMember(null, "Jane Sample", 1, null), new OrderNewCardMember(null, "Alex Sample-Doe", 1, null), new OrderNewCardMember(null, "Sam Sample-Doe", 1, null)}));
            SummaryUiState previewState = new SummaryUiState(null, null, 3, null);
            $composer.startReplaceGroup(-1337430394);
            // Remembered no-op action for the preview
            Object rememberedValue = $composer.rememberedValue();
            // The value is Empty only on first composition, and storing the instance means later
            // recompositions hand SummaryScreen the same action object rather than a new one each
            // time.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SummaryScreenNoOp1(0);
                $composer.updateRememberedValue(rememberedValue);
            }
            Function0 noOpAction = (Function0) rememberedValue;
            $composer.endReplaceGroup();
            SummaryScreenKt.SummaryScreen(previewState, previewData, new OrderNewCardPagerActions(noOpAction, null, null, null, null, 30, null), null, false, $composer, 0, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    /**
     * Static entry point for SummaryScreenNoOp1.invoke, and it always returns Unit.INSTANCE.
     */
    public static Unit noOp() {
        return invoke$lambda$1$lambda$0();
    }

    private static final Unit invoke$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }
}
