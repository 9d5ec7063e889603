/*
 * A no-argument function that returns the result of GroupSectionStatusMessageKt.emptyAction() on
 * each call, usable where a Function0 is expected.
 */
package life.league.zendedex.rewardsprogram.presentation.progress.components;

import kotlin.jvm.functions.Function0;

public final class GroupSectionStatusMessageLambda implements Function0 {
    public GroupSectionStatusMessageLambda() {
    }

    @Override
    public final Object invoke() {
        return GroupSectionStatusMessageKt.emptyAction();
    }

    public GroupSectionStatusMessageLambda(int i) {
    }
}
