/*
 * Wraps onTabSelected from ComposableSingletons$CoverageScreenKt$1 as a one-argument Kotlin
 * function that casts its argument to Integer and returns that call's result.
 */
package life.league.wallet.coverage.presentation;

import kotlin.jvm.functions.Function1;

public final class CoverageScreenPreviewIntegerFunction implements Function1 {

    public CoverageScreenPreviewIntegerFunction() {}

    public CoverageScreenPreviewIntegerFunction(int i) {}

    @Override
    public final Object invoke(Object index) {
        return ComposableSingletons$CoverageScreenKt$1.onTabSelected((Integer) index);
    }
}
