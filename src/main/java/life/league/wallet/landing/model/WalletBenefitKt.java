/*
 * Holds eight string constants, each equal to its own field name in camel case, such as
 * "benefitName". Any code that matches on these keys depends on the exact strings, so changing a
 * value changes every match.
 */
package life.league.wallet.landing.model;

import org.jetbrains.annotations.NotNull;

public final class WalletBenefitKt {
    @NotNull
    public static final String BENEFIT_NAME = "benefitName";
    @NotNull
    public static final String BENEFIT_SOURCE = "benefitSource";
    @NotNull
    public static final String CARD_STATUS = "cardStatus";
    @NotNull
    public static final String CATEGORY_ID = "categoryId";
    @NotNull
    public static final String ID = "id";
    @NotNull
    public static final String TYPE = "type";
    @NotNull
    public static final String VENDOR_ID = "vendorId";
    @NotNull
    public static final String WALLET_CARD_ID = "walletCardId";
}
