/*
 * A no-argument function that returns whatever GroupSectionKt.emptyAction() yields, for callers
 * needing a Function0.
 */
package life.league.zendedex.rewardsprogram.presentation.progress.components;

import kotlin.jvm.functions.Function0;

public final class GroupSectionLambda implements Function0 {
    public GroupSectionLambda() {
    }

    @Override
    public final Object invoke() {
        return GroupSectionKt.emptyAction();
    }

    public GroupSectionLambda(int i) {
    }
}
