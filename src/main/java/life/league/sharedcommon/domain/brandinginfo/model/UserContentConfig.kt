/*
 * Holds one string per app section, each defaulting to empty when not passed.
 */
package life.league.sharedcommon.domain.brandinginfo.model

data class UserContentConfig(
    val benefits: String = "",
    val getCare: String = "",
    val home: String = "",
    val journey: String = "",
    val support: String = "",
)
