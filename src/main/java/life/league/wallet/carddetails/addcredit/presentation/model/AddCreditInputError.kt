/*
 * Holds the string resource id of the message shown for invalid input.
 */
package life.league.wallet.carddetails.addcredit.presentation.model

import androidx.annotation.StringRes

data class AddCreditInputError(
    @StringRes val errorMessageRes: Int
)
