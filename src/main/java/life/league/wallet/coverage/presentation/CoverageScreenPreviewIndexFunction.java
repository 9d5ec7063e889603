/*
 * Wraps onPageSelected from ComposableSingletons$CoverageScreenKt$1 as a one-argument Kotlin
 * function that casts its argument to Integer and returns that call's result.
 */
package life.league.wallet.coverage.presentation;

import kotlin.jvm.functions.Function1;

public final class CoverageScreenPreviewIndexFunction implements Function1 {

    public CoverageScreenPreviewIndexFunction() {}

    public CoverageScreenPreviewIndexFunction(int i) {}

    @Override
    public final Object invoke(Object index) {
        return ComposableSingletons$CoverageScreenKt$1.onPageSelected((Integer) index);
    }
}
