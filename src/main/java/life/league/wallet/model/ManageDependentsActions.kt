/*
 * Holds three flags for the add, update and delete actions, each false unless set.
 */
package life.league.wallet.model

data class ManageDependentsActions(
    val add: Boolean = false,
    val update: Boolean = false,
    val delete: Boolean = false
)
