/*
 * Supplies a composable body that draws the policy details card with a fixed privacy-policy title
 * and description, held as one stateless singleton. The boxed Function2 entry unwraps the change
 * flags and hands them to the composable invoke. That invoke either skips the group or calls
 * PolicyDetailsCard, with optional trace markers around the call.
 */
package life.league.wallet.carddetails.policydetailscard;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.wallet.model.GenericCard;

final class ComposableSingletons$PolicyDetailsCardKt$1 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$PolicyDetailsCardKt$1 INSTANCE = new ComposableSingletons$PolicyDetailsCardKt$1();

    public ComposableSingletons$PolicyDetailsCardKt$1() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        // Unboxes the flags and delegates; the result is always Unit because all the work goes
        // through the composer.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body runs unless the low two bits of i equal 2 and the composer allows skipping;
        // e.g. i = 6 gives 6 & 3 = 2, so a skipping composer jumps straight to the group end.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(77689914, i, -1, "life.league.wallet.carddetails.policydetailscard.ComposableSingletons$PolicyDetailsCardKt.lambda-1.<anonymous> (PolicyDetailsCard.kt:45)");
            }
            // The sample content is built anew on each run; nothing is remembered between
            // recompositions.
            PolicyDetailsCardKt.PolicyDetailsCard(new GenericCard.PolicyInformationDetails("Privacy Policy", "This privacy policy describes how we collect, use, and protect your personal information when you use our services."), null, composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
