/*
 * Pairs two optional cutoff dates, for using a balance and submitting claims.
 */
package life.league.wallet.model

import java.util.Date

data class RunOutDates(
    val lastDayToUseBalance: Date? = null,
    val lastDayToSubmitClaims: Date? = null,
)
