/*
 * Pairs an optional id with a required description for a policy action.
 */
package life.league.wallet.configuration

data class PolicyAction(
    val id: String?,
    val description: String
)
