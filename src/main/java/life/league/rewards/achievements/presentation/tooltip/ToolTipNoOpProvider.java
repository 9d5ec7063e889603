/*
 * Supplies a stateless zero-argument function that returns ToolTipViewKt.noOp() each time it is
 * invoked.
 */
package life.league.rewards.achievements.presentation.tooltip;

import kotlin.jvm.functions.Function0;

public final class ToolTipNoOpProvider implements Function0 {
    public ToolTipNoOpProvider() { }

    public ToolTipNoOpProvider(int i) { }

    @Override
    public final Object invoke() {
        return ToolTipViewKt.noOp();
    }
}
