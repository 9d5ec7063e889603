package life.league.wallet.ordernewcard.cancelorder;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * Constants of screen composable test tags.
 * **/
@StabilityInferred(parameters = 1)
public final class CancelOrderScreenTestTags {
    /**
     * Compose stability marker; 0 marks this holder as stable.
     */
    public static final int $stable = 0;
    /**
     * Test tag for cancel button.
     */
    @NotNull
    public static final String CANCEL_BUTTON_TAG = "CANCEL_ORDER_CANCEL_BUTTON_TAG";
    /**
     * Test tag for continue button.
     */
    @NotNull
    public static final String CONTINUE_BUTTON_TAG = "CANCEL_ORDER_CONTINUE_BUTTON_TAG";
    /**
     * Single shared instance; the constructor is private, so no other is made here.
     */
    @NotNull
    public static final CancelOrderScreenTestTags INSTANCE = new CancelOrderScreenTestTags();

    private CancelOrderScreenTestTags() {
    }
}
