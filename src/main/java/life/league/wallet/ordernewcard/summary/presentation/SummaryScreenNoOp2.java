/*
 * Zero-argument function object whose invoke delegates to the static no-op on the second preview
 * body and returns its Unit.
 */
package life.league.wallet.ordernewcard.summary.presentation;

import kotlin.jvm.functions.Function0;

public final class SummaryScreenNoOp2 implements Function0 {
    public SummaryScreenNoOp2() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$SummaryScreenKt$2.noOp();
    }

    /**
     * The second preview body calls this constructor with 0, and the argument is discarded.
     */
    public SummaryScreenNoOp2(int i) {
    }
}
