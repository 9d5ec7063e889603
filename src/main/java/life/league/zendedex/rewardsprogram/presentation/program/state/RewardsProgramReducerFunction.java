/*
 * Wraps the rewards program reducer as a function of a state and an action.
 */
package life.league.zendedex.rewardsprogram.presentation.program.state;

import kotlin.jvm.functions.Function2;

public final class RewardsProgramReducerFunction implements Function2 {
    public RewardsProgramReducerFunction() {
    }

    @Override
    public final Object invoke(Object rewardsProgramState, Object rewardsProgramActions) {
        // Fetches the reducer anew on each call; a wrong argument type throws ClassCastException.
        return ((Function2) RewardsProgramReducer.INSTANCE.invoke()).invoke((RewardsProgramState) rewardsProgramState, (RewardsProgramActions) rewardsProgramActions);
    }

    public RewardsProgramReducerFunction(int i) {
    }
}
