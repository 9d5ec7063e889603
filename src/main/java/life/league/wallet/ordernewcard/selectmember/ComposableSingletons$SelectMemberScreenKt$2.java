/*
 * Builds the second fixed sample of the member selection screen, matching the first except that
 * SelectMemberUiState gets true for its boolean flag and a different trailing int. The same three
 * unselected members feed MemberMultiselectState, and the state reaches SelectMemberScreen as a
 * collected State. INSTANCE is what ComposableSingletons$SelectMemberScreenKt wraps as lambda_2.
 * Its two callbacks are remembered SelectMemberThirdUnitAction and SelectMemberFourthUnitAction
 * objects, which call runFirstAction and runSecondAction here and end in helpers that only return
 * Unit.
 */
package life.league.wallet.ordernewcard.selectmember;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import life.league.aboutme.presentation.home.ComposerRememberHelper;
import life.league.wallet.ordernewcard.OrderNewCardPagerActions;
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardMember;

import app.collections.MapFactory;

final class ComposableSingletons$SelectMemberScreenKt$2 implements Function2 {
    public static final ComposableSingletons$SelectMemberScreenKt$2 INSTANCE = new ComposableSingletons$SelectMemberScreenKt$2();

    /**
     * Body of the first callback; returning Unit is all it does.
     */
    private static final Unit invoke$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }

    /**
     * Body of the second callback; likewise a no-op returning Unit.
     */
    private static final Unit invoke$lambda$3$lambda$2() {
        return Unit.INSTANCE;
    }

    // Accessors used by the remembered callback classes.
    public static Unit runSecondAction() {
        return invoke$lambda$3$lambda$2();
    }

    public static Unit runFirstAction() {
        return invoke$lambda$1$lambda$0();
    }

    public ComposableSingletons$SelectMemberScreenKt$2() {
    }

    /**
     * The Function2 form unboxes the changed flags through Number before calling the Composer
     * overload and always returns Unit.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body is skipped only when the flags' low two bits are 2 and the composer reports it
        // can skip; any other value, such as 1 or 3, recomposes.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // Trace calls are guarded so start and end always come as a pair, keyed like lambda_2.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1349705587, i, -1, "life.league.wallet.ordernewcard.selectmember.ComposableSingletons$SelectMemberScreenKt.lambda-2.<anonymous> (SelectMemberScreen.kt:89)");
            }
            // All three members start unselected, which is the map MemberMultiselectState is built
            // from.
            Pair[] members = new Pair[3];
            members[0] = TuplesKt.to(new OrderNewCardMember(null, "Jordan Blake", 1, null), false);
            members[1] = TuplesKt.to(new OrderNewCardMember(null, "Casey Blake-Whitfield", 1, null), false);
            members[2] = TuplesKt.to(new OrderNewCardMember(null, "Morgan Blake-Whitfield", 1, null), false);
            Map memberMap = MapFactory.mapOf(members);
            // Unlike the first sample, true is passed as the second argument of
            // SelectMemberUiState. The flow is collected with the library defaults for owner,
            // minimum lifecycle state and context.
            State uiState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) StateFlowKt.MutableStateFlow(new SelectMemberUiState(new MemberMultiselectState(memberMap), true, null, null, null, null, 60, null)), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
            composer.startReplaceGroup(-906223531);
            Object firstRemembered = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // A new action is made only while the slot is still empty, so the same instance
            // survives later recompositions.
            if (firstRemembered == companion.getEmpty()) {
                firstRemembered = new SelectMemberThirdUnitAction(0);
                composer.updateRememberedValue(firstRemembered);
            }
            Function0 onFirstAction = (Function0) firstRemembered;
            // The second slot has its own key; the empty check works as for the first slot.
            Object secondRemembered = ComposerRememberHelper.rememberedValueInNextGroup(composer, -906222443);
            if (secondRemembered == companion.getEmpty()) {
                secondRemembered = new SelectMemberFourthUnitAction(0);
                composer.updateRememberedValue(secondRemembered);
            }
            Function0 onSecondAction = (Function0) secondRemembered;
            // Ends the group around both remembered slots; the start and end calls must stay
            // balanced.
            composer.endReplaceGroup();
            // The pager actions receive the remembered callbacks first and second, with the other
            // actions left null.
            SelectMemberScreenKt.SelectMemberScreen(uiState, new OrderNewCardPagerActions(onFirstAction, onSecondAction, null, null, null, 28, null), null, composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
