/*
 * Couples an optional product type with its policy actions, empty by default.
 */
package life.league.wallet.configuration

data class PolicyDetailsInfo(
    val productType: String?,
    val contentActions: List<PolicyAction> = emptyList(),
)
