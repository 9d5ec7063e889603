/*
 * Renders a PolicyCard with seven fixed label/value entries as the body of the composable lambda
 * held by ComposableSingletons$PolicyCardKt. The two-argument invoke unboxes the composer and
 * change flags and calls the typed invoke. The typed invoke skips recomposition when allowed and
 * otherwise renders the card, wrapping the call in trace events while tracing is on.
 */
package life.league.wallet.components.policycard;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function2;

import life.league.wallet.carddetails.domain.model.PolicyInfo;

final class ComposableSingletons$PolicyCardKt$1 implements Function2 {

    /**
     * This shared instance is the block that ComposableSingletons$PolicyCardKt passes to
     * composableLambdaInstance.
     */
    public static final ComposableSingletons$PolicyCardKt$1 INSTANCE = new ComposableSingletons$PolicyCardKt$1();

    public ComposableSingletons$PolicyCardKt$1() {
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        // The typed invoke returns void, so Unit.INSTANCE is returned to satisfy Function2.
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the low two bits of the flags equal 2 and the composer allows skipping, the group's
        // earlier output is kept and nothing is rendered.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This key is the same one passed to composableLambdaInstance for this lambda.
            ComposerKt.traceEventStart(712463339, i, -1, "life.league.wallet.components.policycard.ComposableSingletons$PolicyCardKt.lambda-1.<anonymous> (PolicyCard.kt:170)");
        }
        // The entries keep this order in a read-only list, which PolicyCard receives along with
        // true and the current composer.
        PolicyCardKt.PolicyCard(CollectionsKt__CollectionsKt.listOf(new PolicyInfo[]{new PolicyInfo("MemberId", "123456"), new PolicyInfo("Group Id", "19ID"), new PolicyInfo("Rx Bin", "9484939"), new PolicyInfo("Rx Pcn", "7518545"), new PolicyInfo("Rx Group", "19"), new PolicyInfo("Rx Id", "005698"), new PolicyInfo("Rx Carrier", "19Carrier")}), null, true, 0, 0, null, null, composer, 384, 122);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
