/*
 * Holds the ACTION_BUTTON_TAG string for action buttons as a constant on a singleton whose private
 * constructor keeps INSTANCE the only object; $stable is fixed at 0.
 */
package life.league.wallet.components.actions.bottomsheet;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ActionsButtonsTestTags {
    public static final int $stable = 0;
    @NotNull
    public static final String ACTION_BUTTON_TAG = "ACTION_BUTTON_TAG";
    @NotNull
    public static final ActionsButtonsTestTags INSTANCE = new ActionsButtonsTestTags();

    private ActionsButtonsTestTags() {
    }
}
