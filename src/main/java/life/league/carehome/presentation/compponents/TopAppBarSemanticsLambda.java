/*
 * Wraps the top app bar's semantics block as a Kotlin Function1. Each call casts its argument to
 * SemanticsPropertyReceiver and passes it to applySemantics.
 */
package life.league.carehome.presentation.compponents;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class TopAppBarSemanticsLambda
implements Function1 {
    public TopAppBarSemanticsLambda() {
    }

    @Override
    public final Object invoke(Object receiver) {
        return CareHomePageComponentsKt$CareHomeTopAppBar$1.applySemantics((SemanticsPropertyReceiver)receiver);
    }

    public TopAppBarSemanticsLambda(int unused) {
    }
}
