/*
 * Turns a hand-built InputAnswer into a ValueQuestionDataModel and renders ValueQuestionView with
 * it. The answer carries a number type, a default unit and two unit options. Those options are
 * mapped into Units, then the answer's value and its matched unit are placed in ValueAndUnits. The
 * two-argument callback ignores what the view reports.
 */
package life.league.health.profile.assessment.ui.views

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.model.profile.InputAnswer
import life.league.health.model.profile.InputUnit

object `ComposableSingletons$ValueQuestionViewKt` {
  /**
   * The value goes from string to Double to Int, so "0" becomes 0.0 and then 0, and a value such
   * as "5.9" would become 5 because toInt drops the fraction. The chosen unit is the first
   * available unit whose value equals the answer's valueUnitType, or null if none matches.
   */
  @JvmField
  var lambda_1: @Composable () -> Unit = {
      // Backend Mock
      val defaultUnit = InputUnit(name = "cm", value = "cm")
      val downdowns = listOf(
        InputUnit(name = "cm", value = "cm"),
        InputUnit(name = "in", value = "in")
      )
      val sampleAnswer = InputAnswer(value = "0",
   inputType =InputAnswer.Type.NUMBER,
          defaultUnit = defaultUnit,
          unitOptions = downdowns)

      val units = sampleAnswer.defaultUnit?.let {
          // Units is built only when the answer has a defaultUnit. Without one, units is null, and
          // both unit and units in ValueAndUnits end up null through the safe calls.
          Units(
              unit = it.toValueUnit(),
              availableUnits = sampleAnswer.unitOptions.map { option -> option.toValueUnit() }.toList()
          )
      }

	// Convert to data model
	val sample = ValueQuestionDataModel(detail = QuestionContainerDataModel(
      titleText = "How many hours of restful sleep do you usually get at night?",
      subTitleText = "This helps us understand how well your body can recover from stress",
      additionalInfoText = "Learn more about why we ask",
      helpText = "One drink = one beer, glass of wine, shot of liquor or mixed drink."
  ),
  questionTitle = "Hours of sleep per night",
  valueAndUnits = ValueAndUnits(
      value = sampleAnswer.value?.toString()?.toDouble()?.toInt(),
      unit = units?.availableUnits?.firstOrNull { it.value == sampleAnswer.valueUnitType },
      units = units
 	  ))
	  ValueQuestionView(Modifier.padding(GenesisTheme.spacing.one), sample) { _, _ -> }
  }

  internal fun getLambda_1(): @Composable () -> Unit = lambda_1
}
