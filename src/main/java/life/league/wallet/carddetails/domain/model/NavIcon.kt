/*
 * Pairs a url string with an alt string; both are required and non-null.
 */
package life.league.wallet.carddetails.domain.model

data class NavIcon(val url: String, val alt: String)
