/*
 * Provides one composable that builds a StackSelectionViewDataModel with six generated options and
 * renders it in single-select mode with an empty change callback.
 */
package life.league.health.profile.assessment.ui.views

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

object `ComposableSingletons$StackSelectionViewKt` {
  @JvmField
  var lambda_1: @Composable () -> Unit = {
      val model: StackSelectionViewDataModel = StackSelectionViewDataModel(
          questionContainerDataModel = QuestionContainerDataModel(
              titleText = "How many hours of restful sleep do you usually get at night?",
              subTitleText = "This helps us understand how well your body can recover from stress",
              additionalInfoText = "Learn more about why we ask",
              helpText = "One drink = one beer, glass of wine, shot of liquor or mixed drink."
          ),
          options = (1..6).map {
          	// For each n in 1..6, the id and value are "n" and the label is "Desc n", so the
          	// labels run from "Desc 1" to "Desc 6". Only n = 4 gets initSelected true.
          	Option(
          			id = it.toString(),
          			value = it.toString(),
          			label = "Desc $it",
          			initSelected = it == 4
      		).apply {
          			// apply sets isSelected and textEntry after construction, so every option gets
          			// the same starting values. toMutableList then gives the model a list whose
          			// type permits changes.
          			isSelected = false
          			textEntry = ""
      		}
          }.toMutableList()
      )
      StackSelectionView(Modifier.padding(GenesisTheme.spacing.one), model,
          StackSelection.MODE_SINGLE_SELECT) {}
  }

  internal fun getLambda_1(): @Composable () -> Unit = lambda_1
}
