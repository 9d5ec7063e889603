package life.league.zendedex.activities.activityToolbox.data.models.response

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.ActivityToolbox
import life.league.zendedex.activities.activityToolbox.data.mappers.BranchingLogicParser
import life.league.zendedex.activities.activityToolbox.domain.models.BranchingLogic as DomainBranchingLogic

@JsonClass(generateAdapter = true)
data class BranchingLogic(
  val rule: Any? = null,
  val data: Any? = null,
  val ruleString: String? = null,
  val dataString: String? = null
) {
  /**
   * This method will try to use ruleString/dataString and fallback to rule/data if the first is missing
   * or doesn't map to an input map
   */
  internal fun toDomain(
    parser: BranchingLogicParser = ActivityToolbox.component.branchingLogicParser
  ): DomainBranchingLogic {
    // The string form wins when present; a null result from parsing it falls back to the raw
    // value, and rule and data choose their source independently.
    val ruleMap = ruleString
      ?.let { str -> parser.stringToInputMap(str) }
      ?: parser.dataToInputMap(rule)
    val dataMap = dataString
      ?.let { str -> parser.stringToInputMap(str) }
      ?: parser.dataToInputMap(data)
    // When neither source yields a map, an empty map is passed, so the domain object never holds
    // null.
    return DomainBranchingLogic(
      ruleMap.orEmpty(),
      dataMap.orEmpty()
    )
  }
}
