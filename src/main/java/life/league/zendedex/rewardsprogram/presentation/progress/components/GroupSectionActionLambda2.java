/*
 * Forwards a rewards program action to ComposableSingletons$GroupSectionKt$2.onAction as a
 * one-argument function.
 */
package life.league.zendedex.rewardsprogram.presentation.progress.components;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.rewardsprogram.presentation.program.state.RewardsProgramActions;

public final class GroupSectionActionLambda2 implements Function1 {
    public GroupSectionActionLambda2() {
    }

    @Override
    public final Object invoke(Object rewardsProgramActions) {
        // The cast throws ClassCastException for anything not a RewardsProgramActions; whatever
        // onAction returns is passed back.
        return ComposableSingletons$GroupSectionKt$2.onAction((RewardsProgramActions) rewardsProgramActions);
    }

    public GroupSectionActionLambda2(int i) {
    }
}
