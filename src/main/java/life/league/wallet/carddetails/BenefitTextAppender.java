/*
 * Appends the benefit's string form and then one delimiter character to a builder the caller
 * passes in, and returns all the text the builder holds so far.
 */
package life.league.wallet.carddetails;

import life.league.wallet.landing.model.WalletBenefit;

public final class BenefitTextAppender {

    public static String appendBenefit(StringBuilder builder, WalletBenefit benefit, char delimiter) {
        builder.append(benefit);
        builder.append(delimiter);
        return builder.toString();
    }
}
