/*
 * Holds either redeemed credit data or an input error; both default to null.
 */
package life.league.wallet.carddetails.addcredit.presentation.model

import life.league.wallet.carddetails.addcredit.domain.AddCreditData

data class AddCreditUiState(
    val addCreditData: AddCreditData? = null,
    val inputError: AddCreditInputError? = null
)
