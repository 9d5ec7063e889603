/*
 * Holds the string tags that tests use to find the add-credit screen's button, description, error
 * text, loading indicator and top bar. Each tag starts with the screen's name.
 */
package life.league.wallet.carddetails.addcredit.presentation;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class WalletCardAddCreditScreenTestTags {
    /**
     * A value of 0 records the class as stable for Compose, which agrees with the
     * inferred-stability annotation above.
     */
    public static final int $stable = 0;
    @NotNull
    public static final String ADD_CREDIT_BUTTON = "WALLET_CARD_ADD_CREDIT_SCREEN_ADD_CREDIT_BUTTON";
    @NotNull
    public static final String DESCRIPTION_TEXT = "WALLET_CARD_ADD_CREDIT_SCREEN_DESCRIPTION_TEXT";
    @NotNull
    public static final String ERROR_TEXT_TAG = "WALLET_CARD_ADD_CREDIT_SCREEN_ERROR_TEXT_TAG";
    @NotNull
    public static final String LOADING_TAG = "WALLET_CARD_ADD_CREDIT_SCREEN_LOADING_TAG";
    @NotNull
    public static final String TOP_BAR_TAG = "WALLET_CARD_ADD_CREDIT_SCREEN_TOP_BAR_TAG";
    /**
     * This is the one shared instance, and the private constructor below keeps any other from
     * being created.
     */
    @NotNull
    public static final WalletCardAddCreditScreenTestTags INSTANCE = new WalletCardAddCreditScreenTestTags();

    private WalletCardAddCreditScreenTestTags() {
    }
}
