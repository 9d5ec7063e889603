/*
 * Holds one composable that builds a fixed DropDownQuestionDataModel and renders
 * DropDownQuestionView with it, padded by the theme's first spacing step. The lambda is kept in a
 * mutable JVM field. getLambda_1 returns whatever that field holds when it is called.
 */
package life.league.health.profile.assessment.ui.views

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

object `ComposableSingletons$DropDownQuestionViewKt` {
  /**
   * selectedOption is null, so the view starts with no option chosen. The empty trailing lambda
   * ignores every selection the view reports, so the model never changes.
   */
  @JvmField
  var lambda_1: @Composable () -> Unit = {
      val model: DropDownQuestionDataModel = DropDownQuestionDataModel(
          questionContainerDataModel = QuestionContainerDataModel(
              titleText = "How many hours of restful sleep do you usually get at night?",
              subTitleText = "This helps us understand how well your body can recover from stress",
              additionalInfoText = "Learn more about why we ask",
              helpText = "One drink = one beer, glass of wine, shot of liquor or mixed drink."
          ),
          buttonText = "Hours of sleep per night",
          options = listOf<DropDownOptionDataModel>(DropDownOptionDataModel("0", "1", "1"),
                DropDownOptionDataModel("1", "2", "2"),
                DropDownOptionDataModel("2", "3", "3"),
                DropDownOptionDataModel("4", "4", "4"),
                DropDownOptionDataModel("5", "5", "5")
          ),
          selectedOption = null
      )
      DropDownQuestionView(Modifier.padding(GenesisTheme.spacing.one), model) {}
  }

  internal fun getLambda_1(): @Composable () -> Unit = lambda_1
}
