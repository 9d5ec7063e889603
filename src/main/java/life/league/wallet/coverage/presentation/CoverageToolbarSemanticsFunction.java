/*
 * Wraps markHeading from CoverageScreenKt$Toolbar$1 as a one-argument Kotlin function over
 * SemanticsPropertyReceiver. invoke casts its argument to that type and returns markHeading's
 * result.
 */
package life.league.wallet.coverage.presentation;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class CoverageToolbarSemanticsFunction implements Function1 {

    public CoverageToolbarSemanticsFunction() {}

    public CoverageToolbarSemanticsFunction(int i) {}

    @Override
    public final Object invoke(Object semanticsPropertyReceiver) {
        return CoverageScreenKt$Toolbar$1.markHeading((SemanticsPropertyReceiver) semanticsPropertyReceiver);
    }
}
