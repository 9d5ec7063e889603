/*
 * Zero-argument Function0 that calls onRetryRequested and returns its result; instances hold no
 * state.
 */
package life.league.zendedex.activities.legacy.ui.detail;

import kotlin.jvm.functions.Function0;

public final class PreviewResetAction implements Function0 {
    public PreviewResetAction() {
    }

    public PreviewResetAction(int n) {
    }

    @Override
    public final Object invoke() {
        return ZendeDexItemScreenKt$ZendeDexItemScreenPreview$1$1.onRetryRequested();
    }
}
