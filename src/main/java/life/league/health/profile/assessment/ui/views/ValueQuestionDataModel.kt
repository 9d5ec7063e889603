/*
 * Describes a numeric question and turns its stored value into the two display strings.
 */
package life.league.health.profile.assessment.ui.views

data class ValueQuestionDataModel(
    val questionContainerDataModel: QuestionContainerDataModel,
    val answerTitle: String = "",
    val placeholderText: String = "",
    val valueAndUnits: ValueAndUnits
) {
   /**
    * For inches, 70 gives ("5", "10"), feet first then leftover inches; any other unit gives the
    * whole value and an empty second string.
    */
   internal fun getPrimaryAndSecondaryText(): Pair<String, String> {
      if (valueAndUnits.value != null) {
         // A null selected unit falls to the else branch.
         return when (valueAndUnits.selectedUnit?.value) {
            // Values in inches are split into feet and remaining inches
            Units.INCHES_VALUE -> Pair("${valueAndUnits.value / Feet}", "${valueAndUnits.value % 12}")
            else -> Pair("${valueAndUnits.value}", "")
         }
      }
      // A missing value gives two empty strings, whatever the unit.
      return Pair("", "")
   }

    companion object {
        const val Feet  = Units.FEET_IN_INCHES
    }
}
