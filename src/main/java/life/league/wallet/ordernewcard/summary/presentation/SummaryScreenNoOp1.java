/*
 * Zero-argument function object whose invoke delegates to the static no-op on the first preview
 * body and returns Unit.
 */
package life.league.wallet.ordernewcard.summary.presentation;

import kotlin.jvm.functions.Function0;

public final class SummaryScreenNoOp1 implements Function0 {
    public SummaryScreenNoOp1() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$SummaryScreenKt$1.noOp();
    }

    /**
     * The preview body calls this constructor with 0, and the int is ignored.
     */
    public SummaryScreenNoOp1(int i) {
    }
}
