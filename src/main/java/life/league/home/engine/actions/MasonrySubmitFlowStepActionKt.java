/*
 * Holds the public action type name submitFlowStep and a private TAG string naming the action.
 * Only the type name is reachable from outside the class.
 */
package life.league.home.engine.actions;

import org.jetbrains.annotations.NotNull;

/**
 * Submit flow step action
 */
public final class MasonrySubmitFlowStepActionKt {
    @NotNull
    public static final String ACTION_TYPE_SUBMIT_FLOW_STEP = "submitFlowStep";
    @NotNull
    private static final String TAG = "MasonrySubmitFlowStepAction";
}
