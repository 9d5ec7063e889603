/*
 * Sends one question's answers to the health profile repository and reports the outcome through
 * two callbacks. The repository answers through a RequestCallback. On success it passes on the
 * user answers from the returned response, and on failure it passes the reason converted to an
 * AssessmentError.
 */
package life.league.health.profile.assessment.usecases

import life.league.health.model.assessmentmodels.AssessmentError
import life.league.health.model.assessmentmodels.toAssessmentError
import life.league.health.model.profile.Answers
import life.league.health.model.profile.CompleteQuestionResponse
import life.league.health.repository.HealthProfileRepository
import life.league.networking.callback.RequestCallback

class UpdateAnswersUseCase(val healthProfileRepository: HealthProfileRepository) {
    internal operator fun invoke(
        questionId: String,
        moduleId: String,
        answers: Answers,
        campaignId: String,
        activityId: String,
        onSuccess: (Answers) -> Unit,
        onFailed: (AssessmentError?) -> Unit
    ) {
        healthProfileRepository.completeHealthProfileQuestion(
            questionId,
            moduleId,
            answers,
            campaignId,
            activityId,
            object : RequestCallback<CompleteQuestionResponse>() {
                override fun onSuccess(response: CompleteQuestionResponse?) {
                    onSuccess(response!!.userQuestion.userAnswers!!)
                }

                override fun onFailure(reason: String?) {
                    // A null reason reaches onFailed as null instead of being converted.
                    onFailed(reason?.let { it.toAssessmentError() })
                }
            }
        )
    }
}
