/*
 * Holds one key and value string pair; an omitted argument stays empty.
 */
package life.league.home.contract.data

data class ActionParams(
    val key: String = "",
    val value: String = ""
)
