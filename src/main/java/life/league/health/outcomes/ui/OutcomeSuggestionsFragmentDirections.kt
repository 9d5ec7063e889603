/*
 * Provides the navigation actions available from the outcome suggestions screen. Each call is
 * forwarded unchanged to AssessmentNavGraphDirections, which holds the graph-wide actions. The
 * private constructor means only the companion functions are used.
 */
package life.league.health.outcomes.ui

import androidx.navigation.NavDirections
import life.league.health.AssessmentNavGraphDirections
import life.league.health.model.profile.Answers
import life.league.health.model.profile.ExitScreen
import life.league.health.model.profile.SuccessScreen

class OutcomeSuggestionsFragmentDirections private constructor() {
  companion object {
    /**
     * Every parameter except moduleId has a default. Arguments are forwarded by position, so
     * reordering parameters here without matching the target would silently swap same-typed
     * values, such as the three Int counts or questionId and moduleType.
     */
    fun actionGlobalAssessmentsExitFragment(
      moduleId: String,
      screen: ExitScreen? = null,
      secondaryScreen: SuccessScreen? = null,
      questionId: String = "\"\"",
      moduleType: String = "\"\"",
      answerIndex: Int = 0,
      totalQuestions: Int = 0,
      totalAnswers: Int = 0,
      answers: Answers? = null,
      isCampaign: Boolean = false,
      nextCampaignId: String? = null
    ): NavDirections = AssessmentNavGraphDirections.actionGlobalAssessmentsExitFragment(
        moduleId,
        screen,
        secondaryScreen,
        questionId,
        moduleType,
        answerIndex,
        totalQuestions,
        totalAnswers,
        answers,
        isCampaign,
        nextCampaignId
    )

    fun actionGlobalAssessmentQuestionFragment(isCampaign: Boolean = false): NavDirections =
        AssessmentNavGraphDirections.actionGlobalAssessmentQuestionFragment(isCampaign)

    /**
     * Returns the graph's pop action rather than a destination.
     */
    fun actionAssessmentNavGraphPop(): NavDirections = AssessmentNavGraphDirections.actionAssessmentNavGraphPop()
  }
}
