/*
 * Holds the public action type name validateFlowStep and a private TAG string naming the action.
 * Only the type name is visible outside the class.
 */
package life.league.home.engine.actions;

import org.jetbrains.annotations.NotNull;

/**
 * Validate flow step action
 */
public final class MasonryValidateFlowStepActionKt {
    @NotNull
    public static final String ACTION_TYPE_VALIDATE_FLOW_STEP = "validateFlowStep";
    @NotNull
    private static final String TAG = "MasonryValidateFlowStepAction";
}
