/*
 * Keeps four composable lambdas in mutable JVM fields, each with a getter that returns the field's
 * current value. Two lambdas have empty bodies, and a third fills a ColumnScope with a text field.
 * The fourth builds a QuestionContainerDataModel and passes that text field lambda, fetched
 * through getLambda_3, as the container's content.
 */
package life.league.health.profile.assessment.ui.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.commons.compose.component.input.GenesisTextField
import life.league.genesis.core.theme.GenesisTheme

object `ComposableSingletons$QuestionContainerViewKt` {
  @JvmField
  var lambda_1: @Composable ColumnScope.() -> Unit = {}

  @JvmField
  var lambda_2: @Composable () -> Unit = {}

  /**
   * The ColumnScope receiver matches the content slot QuestionContainerView takes. The field's
   * value is a fixed string, and its change callback does nothing with edits.
   */
  @JvmField
  var lambda_3: @Composable ColumnScope.() -> Unit = {
      GenesisTextField("testing", {})
  }

  /**
   * getLambda_3 is read each time this body composes, so a lambda assigned to lambda_3 later is
   * the one placed in the container.
   */
  @JvmField
  var lambda_4: @Composable () -> Unit = {
      val model: QuestionContainerDataModel = QuestionContainerDataModel(
          titleText = "How many hours of restful sleep do you usually get at night?",
          subTitleText = "This helps us understand how well your body can recover from stress",
          additionalInfoText = "Learn more about why we ask",
          helpText = "One drink = one beer, glass of wine, shot of liquor or mixed drink."
      )
      QuestionContainerView(model,
          Modifier.padding(GenesisTheme.spacing.one),
          getLambda_3())
  }

  internal fun getLambda_1(): @Composable ColumnScope.() -> Unit = lambda_1

  internal fun getLambda_2(): @Composable () -> Unit = lambda_2

  internal fun getLambda_3(): @Composable ColumnScope.() -> Unit = lambda_3

  internal fun getLambda_4(): @Composable () -> Unit = lambda_4
}
