/*
 * Keeps a private length of 32 and a regex anchored at both ends, matching exactly 32 lowercase
 * hex characters and nothing longer or shorter.
 */
package life.league.wallet.usecases;

import org.jetbrains.annotations.NotNull;

public final class GetWalletItemIdIfNeededUseCaseKt {
    private static final int MONGO_ID_LENGTH = 32;

    @NotNull
    private static final String MONGO_ID_REGEX = "^[a-f0-9]{" + 32 + "}$";
}
