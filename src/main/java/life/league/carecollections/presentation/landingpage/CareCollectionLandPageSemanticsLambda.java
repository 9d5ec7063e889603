/*
 * Adapts a static semantics function to Kotlin's Function1 interface. Invoke casts its argument to
 * SemanticsPropertyReceiver and returns whatever
 * ComposableSingletons$CareCollectionLandPageScreenKt$1.applySemantics returns.
 */
package life.league.carecollections.presentation.landingpage;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class CareCollectionLandPageSemanticsLambda implements Function1 {

    public CareCollectionLandPageSemanticsLambda() {
    }

    /**
     * The int argument is never stored, so both constructors build identical, stateless instances.
     */
    public CareCollectionLandPageSemanticsLambda(int ignored) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object invoke) {
        // An argument of any other type fails here with ClassCastException.
        return ComposableSingletons$CareCollectionLandPageScreenKt$1.applySemantics((SemanticsPropertyReceiver) invoke);
    }
}
