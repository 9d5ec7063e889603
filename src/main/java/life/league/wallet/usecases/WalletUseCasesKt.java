/*
 * Holds error message strings for dependent lookups. Two of them are private to this class, and
 * only the message for a failed fetch of complete dependent data is public.
 */
package life.league.wallet.usecases;

import org.jetbrains.annotations.NotNull;

public final class WalletUseCasesKt {
    @NotNull
    private static final String DEPENDENT_DATA_NOT_FOUND = "Dependent data not found";
    @NotNull
    private static final String DEPENDENT_CARD_DATA_NOT_FOUND = "Dependent card data not found";
    @NotNull
    public static final String FAILED_TO_FETCH_DEPENDENT_DATA = "Failed to fetch complete dependent data";
}
