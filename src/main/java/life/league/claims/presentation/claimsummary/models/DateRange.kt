package life.league.claims.presentation.claimsummary.models

import androidx.annotation.StringRes
import life.league.claims.R

/**
 * The date ranges the legacy summary filter offers, each shown by its label.
 */
enum class DateRange(@StringRes val uiNameRes: Int) {
    LAST_12_MONTHS(R.string.claims_date_range_last_12_months),
    YEAR_TO_DATE(R.string.claims_date_range_year_to_date),
    PRIOR_YEAR(R.string.claims_date_range_prior_year),
}
