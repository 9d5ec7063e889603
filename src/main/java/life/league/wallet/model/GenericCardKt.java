/*
 * Groups card statuses into active, past and pending sets and names the policy information content
 * action. INACTIVE, ALLOCATED and UNKNOWN fall in none of the sets. Each getter returns the shared
 * array itself, so writing into it changes the set for every caller.
 */
package life.league.wallet.model;

import org.jetbrains.annotations.NotNull;

public final class GenericCardKt {
    @NotNull
    private static final CardStatus[] CARD_ACTIVE_STATUSES = {CardStatus.ACTIVE};
    @NotNull
    private static final CardStatus[] CARD_PAST_STATUSES = {CardStatus.GRACE_PERIOD};
    @NotNull
    private static final CardStatus[] CARD_PENDING_STATUES = {CardStatus.CREATED, CardStatus.WAITING, CardStatus.PENDING};
    @NotNull
    public static final String POLICY_INFORMATION_CONTENT_ACTION_NAME = "Policy Information";

    @NotNull
    public static final CardStatus[] getCARD_ACTIVE_STATUSES() {
        return CARD_ACTIVE_STATUSES;
    }

    @NotNull
    public static final CardStatus[] getCARD_PAST_STATUSES() {
        return CARD_PAST_STATUSES;
    }

    @NotNull
    public static final CardStatus[] getCARD_PENDING_STATUES() {
        return CARD_PENDING_STATUES;
    }
}
