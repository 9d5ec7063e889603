/*
 * Holds the string test tags for the order-new-card horizontal pager and the member view, reached
 * through one shared INSTANCE.
 */
package life.league.wallet.ordernewcard;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class OrderNewCardScreenTestTags {
    public static final int $stable = 0;
    @NotNull
    public static final String WALLET_GENESIS_HORIZONTAL_PAGER = "WALLET_GENESIS_HORIZONTAL_PAGER";
    @NotNull
    public static final String WALLET_MEMBER_VIEW = "WALLET_MEMBER_VIEW";
    @NotNull
    public static final OrderNewCardScreenTestTags INSTANCE = new OrderNewCardScreenTestTags();

    /**
     * Private, so INSTANCE stays the only object of this type.
     */
    private OrderNewCardScreenTestTags() {
    }
}
