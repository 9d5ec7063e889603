/*
 * All four fields default to empty strings; only logoUrl and phoneNumber also accept null.
 */
package life.league.wallet.carddetails.domain.model

data class UnavailableAction(
    val title: String = "",
    val description: String = "",
    val logoUrl: String? = "",
    val phoneNumber: String? = ""
)
