/*
 * Groups drawable resource IDs for the claims error icon and two tab icons, each defaulting to a
 * bundled drawable.
 */
package life.league.claims.configuration

import androidx.annotation.DrawableRes
import life.league.claims.R

data class ClaimsDrawables(
    @DrawableRes val errorIcon: Int = R.drawable.ic_error_rubiks_unthemed,
    @DrawableRes val institutionalTabIcon: Int = R.drawable.claims_ic_stethoscope,
    @DrawableRes val pharmacyTabIcon: Int = R.drawable.claims_ic_pill,
)
