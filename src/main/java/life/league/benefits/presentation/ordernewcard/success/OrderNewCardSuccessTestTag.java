/*
 * Holds one string constant whose value equals its own name. The private constructor leaves
 * INSTANCE as the only object, and $stable reports it as stable.
 */
package life.league.benefits.presentation.ordernewcard.success;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class OrderNewCardSuccessTestTag {
    public static final int $stable = 0;
    @NotNull
    public static final String WALLET_SUCCESS_ICON_TAG = "WALLET_SUCCESS_ICON_TAG";
    @NotNull
    public static final OrderNewCardSuccessTestTag INSTANCE = new OrderNewCardSuccessTestTag();

    private OrderNewCardSuccessTestTag() {
    }
}
