/*
 * Supplies the navigation actions for the assessment-complete screen. Each one hands straight off
 * to the global action of the same name on AssessmentNavGraphDirections and returns its
 * NavDirections. The private constructor means callers reach these only through the companion
 * object.
 */
package life.league.health.profile.assessment.ui

import androidx.navigation.NavDirections
import life.league.health.AssessmentNavGraphDirections
import life.league.health.model.profile.Answers
import life.league.health.model.profile.ExitScreen
import life.league.health.model.profile.SuccessScreen

class AssessmentCompleteFragmentDirections private constructor() {
  companion object {
    public fun actionAssessmentNavGraphPop(): NavDirections =
        AssessmentNavGraphDirections.actionAssessmentNavGraphPop()

    public fun actionGlobalAssessmentQuestionFragment(isFirstQuestion: Boolean = false):
        NavDirections = AssessmentNavGraphDirections.actionGlobalAssessmentQuestionFragment(isFirstQuestion)

    /**
     * questionId and moduleType default to a literal pair of double-quote characters. All
     * arguments pass through by position in declaration order, so reordering either signature
     * could silently swap same-typed values such as progress, maxProgress and score.
     */
    public fun actionGlobalAssessmentsExitFragment(
      moduleId: String,
      screen: ExitScreen? = null,
      successScreen: SuccessScreen? = null,
      questionId: String = "\"\"",
      moduleType: String = "\"\"",
      progress: Int = 0,
      maxProgress: Int = 0,
      score: Int = 0,
      answers: Answers? = null,
      showResults: Boolean = false,
      exitTitle: String? = null,
    ): NavDirections = AssessmentNavGraphDirections.actionGlobalAssessmentsExitFragment(moduleId, screen, successScreen, questionId, moduleType, progress,
        maxProgress, score, answers, showResults, exitTitle)
  }
}
