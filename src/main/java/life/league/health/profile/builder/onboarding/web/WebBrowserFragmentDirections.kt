/*
 * Exposes, through companion functions only, the navigation actions reachable from the web browser
 * screen. Each function returns the NavDirections built by the matching function of
 * AssessmentNavGraphDirections, passing its arguments through in order.
 */
package life.league.health.profile.builder.onboarding.web

import androidx.navigation.NavDirections
import life.league.health.AssessmentNavGraphDirections
import life.league.health.model.profile.Answers
import life.league.health.model.profile.ExitScreen
import life.league.health.model.profile.SuccessScreen

class WebBrowserFragmentDirections private constructor() {
    companion object {
        fun actionAssessmentNavGraphPop(): NavDirections =
                AssessmentNavGraphDirections.actionAssessmentNavGraphPop()

        /**
         * hasHealthOrMedicalHistorySection defaults to false when the caller omits it.
         */
        fun actionGlobalAssessmentQuestionFragment(hasHealthOrMedicalHistorySection: Boolean = false):
                NavDirections =
                AssessmentNavGraphDirections.actionGlobalAssessmentQuestionFragment(hasHealthOrMedicalHistorySection)

        /**
         * Only moduleId is required; questionId and moduleType default to a two-character string
         * of double quotes, not an empty string, and the three counts default to 0.
         */
        fun actionGlobalAssessmentsExitFragment(
                moduleId: String,
                exitScreen: ExitScreen? = null,
                successScreen: SuccessScreen? = null,
                questionId: String = "\"\"",
                moduleType: String = "\"\"",
                moduleCurrent: Int = 0,
                moduleLength: Int = 0,
                assessmentPercentCompleted: Int = 0,
                answers: Answers? = null,
                shouldPopBackOnExit: Boolean = false,
                welcomeAssessments: String? = null
        ): NavDirections =
                AssessmentNavGraphDirections.actionGlobalAssessmentsExitFragment(moduleId, exitScreen,
                        successScreen, questionId, moduleType, moduleCurrent, moduleLength,
                        assessmentPercentCompleted, answers, shouldPopBackOnExit, welcomeAssessments)
    }
}
