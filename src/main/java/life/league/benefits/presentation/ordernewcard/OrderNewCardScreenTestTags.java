/*
 * Holds the test-tag strings for the order-new-card screen's horizontal pager and member view, so
 * UI code and tests can locate those nodes by the same value.
 */
package life.league.benefits.presentation.ordernewcard;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class OrderNewCardScreenTestTags {
    public static final int $stable = 0;

    @NotNull
    public static final OrderNewCardScreenTestTags INSTANCE = new OrderNewCardScreenTestTags();

    @NotNull
    public static final String WALLET_GENESIS_HORIZONTAL_PAGER = "WALLET_GENESIS_HORIZONTAL_PAGER";

    @NotNull
    public static final String WALLET_MEMBER_VIEW = "WALLET_MEMBER_VIEW";

    private OrderNewCardScreenTestTags() {
    }
}
