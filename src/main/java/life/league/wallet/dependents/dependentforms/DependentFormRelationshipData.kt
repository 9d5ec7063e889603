/*
 * Pairs an Int display resource id with its backendKey string.
 */
package life.league.wallet.dependents.dependentforms

data class DependentFormRelationshipData(val displayRes: Int, val backendKey: String)
