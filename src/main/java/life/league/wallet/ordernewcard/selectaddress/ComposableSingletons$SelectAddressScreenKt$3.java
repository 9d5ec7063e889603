/*
 * Builds a sample Select Address screen. It wraps fixed card data (one address and three members)
 * in a MutableStateFlow, collects that flow as lifecycle-aware Compose State, and hands it to
 * SelectAddressScreen with pager actions whose two callbacks do nothing. The callbacks are
 * remembered, so later compositions reuse the same objects. They lead back to this class's static
 * noOp methods through SelectAddressNoopActionOne and SelectAddressNoopActionTwo. Its INSTANCE
 * backs lambda_3; lambda_4 builds the same screen but passes true where this one passes false.
 */
package life.league.wallet.ordernewcard.selectaddress;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import life.league.wallet.ordernewcard.OrderNewCardPagerActions;
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardAddress;
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData;
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardMember;

final class ComposableSingletons$SelectAddressScreenKt$3 implements Function2 {
    public static final ComposableSingletons$SelectAddressScreenKt$3 INSTANCE = new ComposableSingletons$SelectAddressScreenKt$3();

    public ComposableSingletons$SelectAddressScreenKt$3() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int i) {
        // If no input changed and the composer is skipping, the whole sample is skipped and
        // nothing is rebuilt.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(352885561, i, -1, "life.league.wallet.ordernewcard.selectaddress.ComposableSingletons$SelectAddressScreenKt.lambda-3.<anonymous> (SelectAddressScreen.kt:134)");
        }
        // Sample card data with no-op pager actions
        State state = FlowExtKt.collectAsStateWithLifecycle((StateFlow) StateFlowKt.MutableStateFlow(new SelectAddressUiState(new OrderNewCardData("", new OrderNewCardAddress("789 Sunset Blvd.", "New York", "NY", "90010", null, 16, null), CollectionsKt.listOf(new OrderNewCardMember[]{new OrderNewCardMember(null, "Jane Sample", 1, null), new OrderNewCardMember(null, "Alex Sample-Doe", 1, null), new OrderNewCardMember(null, "Sam Sample-Doe", 1, null)})), null, null, null, false, null, null, null, null, 510, null)), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
        // Each callback sits in its own replace group with a fixed key, so its remembered slot is
        // found again on recomposition. On the first pass the slot holds Empty, so a new no-op is
        // created and stored; later passes cast the stored object back, keeping the callback
        // identity stable.
        composer.startReplaceGroup(-1634041180);
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (rememberedValue == companion.getEmpty()) {
            rememberedValue = new SelectAddressNoopActionOne(0);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 function0 = (Function0) rememberedValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1634040092);
        Object rememberedValue2 = composer.rememberedValue();
        // Same remember pattern for the second callback under its own group key.
        if (rememberedValue2 == companion.getEmpty()) {
            rememberedValue2 = new SelectAddressNoopActionTwo(0);
            composer.updateRememberedValue(rememberedValue2);
        }
        composer.endReplaceGroup();
        // Only the first two pager action slots get callbacks; the remaining three are passed
        // null.
        SelectAddressScreenKt.SelectAddressScreen(state, new OrderNewCardPagerActions(function0, (Function0) rememberedValue2, null, null, null, 28, null), null, composer, 0, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Reached from SelectAddressNoopActionOne; returns Unit with no side effect.
     */
    public static Unit noOpFirstAction() {
        return invoke$lambda$1$lambda$0();
    }

    /**
     * Reached from SelectAddressNoopActionTwo; returns Unit with no side effect.
     */
    public static Unit noOpSecondAction() {
        return invoke$lambda$3$lambda$2();
    }

    private static final Unit invoke$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$3$lambda$2() {
        return Unit.INSTANCE;
    }
}
