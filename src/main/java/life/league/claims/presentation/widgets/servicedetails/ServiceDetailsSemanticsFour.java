/*
 * Adapts a Kotlin one-argument function by casting its argument to SemanticsPropertyReceiver and
 * forwarding it to ServiceDetailsCardKt.lineItemSemantics, returning that result.
 */
package life.league.claims.presentation.widgets.servicedetails;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class ServiceDetailsSemanticsFour implements Function1 {
    public ServiceDetailsSemanticsFour() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ServiceDetailsCardKt.lineItemSemantics((SemanticsPropertyReceiver) obj);
    }

    /**
     * The int argument is ignored, so this builds the same stateless adapter as the no-argument
     * constructor.
     */
    public ServiceDetailsSemanticsFour(int i) {
    }
}
