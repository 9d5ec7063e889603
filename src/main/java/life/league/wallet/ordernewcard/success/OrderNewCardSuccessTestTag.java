/*
 * Keeps the tag string WALLET_SUCCESS_ICON_TAG as a compile-time constant on a singleton. Its
 * private constructor means INSTANCE is the only object, and every user reads the same value.
 */
package life.league.wallet.ordernewcard.success;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class OrderNewCardSuccessTestTag {
    public static final int $stable = 0;
    @NotNull
    public static final OrderNewCardSuccessTestTag INSTANCE = new OrderNewCardSuccessTestTag();
    @NotNull
    public static final String WALLET_SUCCESS_ICON_TAG = "WALLET_SUCCESS_ICON_TAG";

    private OrderNewCardSuccessTestTag() {
    }
}
