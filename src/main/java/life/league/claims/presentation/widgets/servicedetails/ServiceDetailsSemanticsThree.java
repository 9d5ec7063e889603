/*
 * Adapts a Kotlin one-argument function by casting its argument to SemanticsPropertyReceiver and
 * forwarding it to ServiceDetailsCardKt.costDetailsItemSemantics, returning that result.
 */
package life.league.claims.presentation.widgets.servicedetails;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class ServiceDetailsSemanticsThree implements Function1 {
    public ServiceDetailsSemanticsThree() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ServiceDetailsCardKt.costDetailsItemSemantics((SemanticsPropertyReceiver) obj);
    }

    /**
     * The int argument is ignored, so this builds the same stateless adapter as the no-argument
     * constructor.
     */
    public ServiceDetailsSemanticsThree(int i) {
    }
}
