/*
 * Holds three composable lambdas, each created once in a @JvmField and reused, that draw
 * background-info UI from fixed sample data. lambda_1 builds a Loaded state with one form page, an
 * empty forms map and a current user equal to that page entry. The other two draw FormQuestion in
 * its error display.
 */
package life.league.sharedcommon.ui.backgroundinfo.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.UiComposable
import kotlinx.collections.immutable.persistentListOf
import life.league.sharedcommon.ui.backgroundinfo.BackgroundInfoUiState
import life.league.sharedcommon.ui.backgroundinfo.model.AnswerOption
import life.league.sharedcommon.ui.backgroundinfo.model.UserWithPin

object ComposableSingletonsBackgroundInfoScreenKt {
  /**
   * The onAnswer and onSubmit callbacks are empty lambdas, so answering or submitting here changes
   * no state.
   */
  @JvmField
  val lambda_1: @Composable @UiComposable () -> Unit = { ->
    BackgroundInfoScreen(
      state = BackgroundInfoUiState.Loaded(
          amcaFormId = "1234",
          formPages = persistentListOf(
              UserWithPin(
                  name = "Jane Doe",
                  phone = "001",
              )
          ),
          forms = emptyMap(),
          currentUser = UserWithPin(
              name = "Jane Doe",
              phone = "001",
          ),
      ),
      onAnswer = { },
      submitButtonTitle = "Save Changes",
      onSubmit = { },
    )
  }

  /**
   * The displayed answer is not among the three options, and both isRequired and showError are
   * true.
   */
  @JvmField
  val lambda_2: @Composable () -> Unit = { ->
    FormQuestion(
      question = "What is your name?",
      key = "NAME",
      options = listOf(
          AnswerOption("Tony", "TONY"),
          AnswerOption("Steve", "STEVE"),
          AnswerOption("Bruce", "BRUCE"),
      ),
      displayedAnswer = listOf(
          AnswerOption("Mark", "MARK"),
      ),
      isRequired = true,
      showError = true,
    )
  }

  /**
   * The displayed answer matches the third option. isRequired is not passed, so its default
   * applies, and the question is shown disabled with its error on.
   */
  @JvmField
  val lambda_3: @Composable () -> Unit = { ->
    FormQuestion(
      question = "What is your name?",
      key = "NAME",
      options = listOf(
          AnswerOption("Clark", "CLARK"),
          AnswerOption("Bruce", "BRUCE"),
          AnswerOption("Barry", "BARRY"),
      ),
      displayedAnswer = listOf(
          AnswerOption("Barry", "BARRY"),
      ),
      showError = true,
      isDisabled = true,
    )
  }
}
