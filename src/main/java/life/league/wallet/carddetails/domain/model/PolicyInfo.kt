/*
 * Holds one policy entry as a key and value, both non-null strings.
 */
package life.league.wallet.carddetails.domain.model

data class PolicyInfo(val key: String, val value: String)
