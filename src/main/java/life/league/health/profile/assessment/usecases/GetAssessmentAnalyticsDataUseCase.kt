/*
 * Derives analytics data for the screen currently shown in an assessment. invoke stores the module
 * and the screen state in lateinit fields that every helper reads, so the helpers can only run
 * after those two assignments. Question screens yield the question id, its text, its 1-based
 * position among all module questions, and the total count. Topic screens yield only their title
 * as the category, and other screens leave all of these null.
 */
package life.league.health.profile.assessment.usecases

import life.league.health.model.assessmentmodels.AssessmentContentModel
import life.league.health.model.assessmentmodels.AssessmentQuestionModule
import life.league.health.model.assessmentmodels.QuestionScreenModel
import life.league.health.model.assessmentmodels.QuestionScreenState
import life.league.health.model.assessmentmodels.TopicContentModel
import life.league.health.model.profile.Question
import life.league.health.profile.assessment.viewmodels.AssessmentAnalyticsData

class GetAssessmentAnalyticsDataUseCase() {
    /**
     * Overwritten on each invoke, so the last call's values stay here between calls.
     */
    private lateinit var assessmentQuestionModule: AssessmentQuestionModule
    private lateinit var questionScreenState: QuestionScreenState

    private fun getCurrentQuestion(): Question? {
        val contentModel = questionScreenState.content
        return if (contentModel is QuestionScreenModel) {
            contentModel.question
        } else null
    }

    private fun getCurrentQuestionStep(model: AssessmentContentModel?): Int? {
        if (model !is QuestionScreenModel) {
            return null
        }
        // indexOf returns -1 when the question is missing from module.questions, which makes the
        // step 0 rather than null; a match at index 2 gives step 3.
        val index = assessmentQuestionModule.questions.indexOf(model.question) + 1
        return index
    }

    private fun getQuestionCategory(): String? {
        val contentModel = questionScreenState.content
        return when (contentModel) {
            is QuestionScreenModel -> { getTopicCategoryById(contentModel.question.topicId) }
            is TopicContentModel -> {  contentModel.title }
            else -> {
                null
            }
        }

    }

    /**
     * The step data is built every time but returned only for question screens, so other screens
     * report null counts.
     */
    private fun getQuestionStepData(): StepData? {
        val contentModel = questionScreenState.content
        val currentQuestionStep = getCurrentQuestionStep(contentModel)
        val totalQuestions = assessmentQuestionModule.questions.size
        val stepData = StepData(currentQuestionStep, totalQuestions)
        return if (contentModel is QuestionScreenModel) {
            stepData
        } else null
    }

    /**
     * Falls back to an empty string when no topic has this id, so question screens always get a
     * non-null category.
     */
    private fun getTopicCategoryById(topicId: String): String {
        return assessmentQuestionModule.topics.find { it.id == topicId }?.name ?: ""
    }

    internal operator fun invoke(
        module: AssessmentQuestionModule,
        questionScreenState: QuestionScreenState,
    ): AssessmentAnalyticsData {
        assessmentQuestionModule = module
        this.questionScreenState = questionScreenState
        val currentQuestion = getCurrentQuestion()
        val questionStepData = getQuestionStepData()

        return AssessmentAnalyticsData(
            moduleId = module.id,
            moduleType = module.type,
            category = getQuestionCategory(),
            currentQuestion = questionStepData?.currentQuestionStep,
            totalQuestions = questionStepData?.totalSteps,
            questionnaireId = currentQuestion?.id,
            questionnaireTitle = currentQuestion?.text
        )
    }
}
