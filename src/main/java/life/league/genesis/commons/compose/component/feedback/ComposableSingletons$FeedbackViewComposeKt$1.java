/*
 * Draws a FeedbackView with a fixed title and a fixed question, and hands it a callback that does
 * nothing. The untyped invoke from Function2 casts its two arguments and calls the typed invoke.
 * The typed invoke either skips or remembers one NoOpFeedbackAction and passes it to
 * FeedbackViewComposeKt.FeedbackView. ComposableSingletons$FeedbackViewComposeKt wraps INSTANCE
 * once under key 406776122, the same key used in the trace call here.
 */
package life.league.genesis.commons.compose.component.feedback;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$FeedbackViewComposeKt$1 implements Function2 {
    public static final ComposableSingletons$FeedbackViewComposeKt$1 INSTANCE = new ComposableSingletons$FeedbackViewComposeKt$1();

    public ComposableSingletons$FeedbackViewComposeKt$1() {
    }

    /**
     * Returns Unit and has no side effects; NoOpFeedbackAction.invoke delegates here.
     */
    public static final Unit noOpAction() {
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body runs unless the low two bits of i equal 2 and the composer reports it is
        // skipping; in that case skipToGroupEnd keeps the previous output.
        if (((i & 3) != 2) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(406776122, i, -1, "life.league.genesis.commons.compose.component.feedback.ComposableSingletons$FeedbackViewComposeKt.lambda-1.<anonymous> (FeedbackViewCompose.kt:188)");
            }
            // On first composition rememberedValue returns the Empty marker, so one action is
            // created and stored. Later passes read back that same instance, so FeedbackView
            // receives an identical callback each time.
            composer.startReplaceGroup(496547125);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new NoOpFeedbackAction(0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            FeedbackViewComposeKt.FeedbackView(null, "Help us improve the Wallet experience", "How helpful is the information provided for your \u201cMedical\u201d benefit?", function0, composer, 3504, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
