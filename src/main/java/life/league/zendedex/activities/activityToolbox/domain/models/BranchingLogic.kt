/*
 * Pairs a rule with its data as untyped maps, both empty by default.
 */
package life.league.zendedex.activities.activityToolbox.domain.models

data class BranchingLogic(
    val rule: Map<String, Any> = mapOf(),
    val data: Map<String, Any> = mapOf()
)
