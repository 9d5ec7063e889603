/*
 * Holds the test tags for the cancel-order screen's cancel and continue buttons, and both values
 * carry a CANCEL_ORDER_ prefix to keep them distinct from similarly named tags in other screens.
 */
package life.league.benefits.presentation.ordernewcard.cancelorder;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CancelOrderScreenTestTags {
    public static final int $stable = 0;

    @NotNull
    public static final String CANCEL_BUTTON_TAG = "CANCEL_ORDER_CANCEL_BUTTON_TAG";

    @NotNull
    public static final String CONTINUE_BUTTON_TAG = "CANCEL_ORDER_CONTINUE_BUTTON_TAG";

    @NotNull
    public static final CancelOrderScreenTestTags INSTANCE = new CancelOrderScreenTestTags();

    private CancelOrderScreenTestTags() {
    }
}
