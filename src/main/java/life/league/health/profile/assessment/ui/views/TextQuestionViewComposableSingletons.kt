/*
 * Provides one composable that builds a TextQuestionDataModel from fixed question text plus an
 * answer title, and renders TextQuestionView with it, padded by the theme's first spacing step.
 */
package life.league.health.profile.assessment.ui.views

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

/**
 * Sample for TextQuestionView with previousAnswer prefilled as "4". The change callback is empty,
 * so edits are never written back to this model.
 */
object `ComposableSingletons$TextQuestionViewKt` {
  /**
   * The lambda lives in a mutable JVM field. getLambda_1 reads the field on each call, so
   * assigning a new lambda changes what later callers receive.
   */
  @JvmField
  var lambda_1: @Composable () -> Unit = {
      val model: TextQuestionDataModel = TextQuestionDataModel(
          questionContainerDataModel = QuestionContainerDataModel(
              titleText = "How many hours of restful sleep do you usually get at night?",
              subTitleText = "This helps us understand how well your body can recover from stress",
              additionalInfoText = "Learn more about why we ask",
              helpText = "One drink = one beer, glass of wine, shot of liquor or mixed drink."
          ),
          answerTitle = "answerTitle",
          previousAnswer = "4"
      )
      TextQuestionView(Modifier.padding(GenesisTheme.spacing.one), model) {}
  }

  internal fun getLambda_1(): @Composable () -> Unit = lambda_1
}
