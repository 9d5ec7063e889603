/*
 * Wraps CoverageComposablesKt.applyHeadingSemantics as a one-argument Kotlin function that
 * receives a SemanticsPropertyReceiver. invoke casts its argument to that type and returns the
 * call's result.
 */
package life.league.wallet.coverage.presentation;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class CoverageComposablesSemanticsFunction implements Function1 {

    public CoverageComposablesSemanticsFunction() {}

    public CoverageComposablesSemanticsFunction(int i) {}

    @Override
    public final Object invoke(Object semanticsPropertyReceiver) {
        return CoverageComposablesKt.applyHeadingSemantics((SemanticsPropertyReceiver) semanticsPropertyReceiver);
    }
}
