package life.league.wallet.carddetails.livebalances.data.model;

import org.jetbrains.annotations.NotNull;

/**
 * Values of the live balances response type.
 */
public final class LiveBalancesResponseKt {
    /**
     * Plain strings, so a response type must match this exact text.
     */
    @NotNull
    public static final String FAMILY_TYPE = "family";
    
    /**
     * Plain string counterpart of the family value above.
     */
    @NotNull
    public static final String INDIVIDUAL_TYPE = "individual";
}
