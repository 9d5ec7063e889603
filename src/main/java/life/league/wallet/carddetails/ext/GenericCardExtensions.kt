/*
 * Builds a localized policy-date line for a card, or null when dates are hidden or the start date
 * is missing.
 */
package life.league.wallet.carddetails.ext

import android.content.Context

import life.league.core.util.DateUtils
import life.league.core.util.LocaleUtils
import life.league.wallet.R
import life.league.wallet.model.GenericCard

fun GenericCard.getPolicyDateText(context: Context): String? {
    // Copied to locals so the null checks below can smart-cast them.
    val startDate = policyStartDate
    val endDate = policyEndDate
    val locale = LocaleUtils.getCurrentLocale(context)

    // A null configuration counts as hidden, since only an explicit true passes.
    return if (contentConfiguration?.showPolicyDates == true) {
        when {
            // With both dates present, the start-and-end string is used; an end date without a
            // start date falls through to null.
            startDate != null && endDate != null -> {
                context.getString(
                    R.string.wallet_benefit_policy_start_end_date,
                    DateUtils.formatDatePolicy(locale, startDate, true),
                    DateUtils.formatDatePolicy(locale, endDate, true)
                )
            }

            startDate != null -> {
                context.getString(
                    R.string.wallet_benefit_policy_start_date_only,
                    DateUtils.formatDatePolicy(locale, startDate, true)
                )
            }

            else -> null
        }
    } else null
}
