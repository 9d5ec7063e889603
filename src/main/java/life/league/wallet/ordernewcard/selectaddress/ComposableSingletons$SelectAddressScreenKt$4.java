/*
 * Builds the second sample Select Address screen. It uses the same card data and no-op pager
 * actions as lambda_3, except that the boolean argument to SelectAddressUiState is true and the
 * trailing integer differs. The state is collected from a MutableStateFlow as lifecycle-aware
 * Compose State and passed to SelectAddressScreen. Its two remembered callbacks lead back to this
 * class's static noOp methods through SelectAddressNoopActionThree and
 * SelectAddressNoopActionFour. Its INSTANCE backs lambda_4.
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

final class ComposableSingletons$SelectAddressScreenKt$4 implements Function2 {
    public static final ComposableSingletons$SelectAddressScreenKt$4 INSTANCE = new ComposableSingletons$SelectAddressScreenKt$4();

    public ComposableSingletons$SelectAddressScreenKt$4() {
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
            ComposerKt.traceEventStart(120014755, i, -1, "life.league.wallet.ordernewcard.selectaddress.ComposableSingletons$SelectAddressScreenKt.lambda-4.<anonymous> (SelectAddressScreen.kt:166)");
        }
        // Sample card data with no-op pager actions
        State state = FlowExtKt.collectAsStateWithLifecycle((StateFlow) StateFlowKt.MutableStateFlow(new SelectAddressUiState(new OrderNewCardData("", new OrderNewCardAddress("789 Sunset Blvd.", "New York", "NY", "90010", null, 16, null), CollectionsKt.listOf(new OrderNewCardMember[]{new OrderNewCardMember(null, "Jane Sample", 1, null), new OrderNewCardMember(null, "Alex Sample-Doe", 1, null), new OrderNewCardMember(null, "Sam Sample-Doe", 1, null)})), null, null, null, true, null, null, null, null, 494, null)), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
        // Each callback sits in its own replace group with a fixed key, different from lambda_3's
        // keys, so its remembered slot is found again on recomposition. On the first pass the slot
        // holds Empty, so a no-op is created and stored; later passes reuse it.
        composer.startReplaceGroup(-126449947);
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (rememberedValue == companion.getEmpty()) {
            rememberedValue = new SelectAddressNoopActionThree(0);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 function0 = (Function0) rememberedValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-126448859);
        Object rememberedValue2 = composer.rememberedValue();
        // Same remember pattern for the second callback under its own group key.
        if (rememberedValue2 == companion.getEmpty()) {
            rememberedValue2 = new SelectAddressNoopActionFour(0);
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
     * Reached from SelectAddressNoopActionFour; returns Unit with no side effect.
     */
    public static Unit noOpSecondAction() {
        return invoke$lambda$3$lambda$2();
    }

    /**
     * Reached from SelectAddressNoopActionThree; returns Unit with no side effect.
     */
    public static Unit noOpFirstAction() {
        return invoke$lambda$1$lambda$0();
    }

    private static final Unit invoke$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$3$lambda$2() {
        return Unit.INSTANCE;
    }
}
