/*
 * Holds the string key id as a public constant for wallet benefits.
 */
package life.league.benefits.presentation.ordernewcard.model;

import org.jetbrains.annotations.NotNull;

public final class WalletBenefitKt {
    @NotNull
    public static final String ID = "id";
}
