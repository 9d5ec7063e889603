/*
 * Builds the QuestionScreenState for one position in a module's contentScreens: the content model,
 * the bottom navigation mode, the toolbar and the progress bars. invoke uses the index it is given
 * or, when none is given, a resume index derived from the module. That index must lie within
 * contentScreens, because each helper indexes the list directly. Each helper reads the content
 * model again from the same index.
 */
package life.league.health.profile.assessment.usecases

import life.league.health.model.assessmentmodels.AssessmentContentModel
import life.league.health.model.assessmentmodels.AssessmentQuestionModule
import life.league.health.model.assessmentmodels.BottomNavigationStateModel
import life.league.health.model.assessmentmodels.QuestionScreenModel
import life.league.health.model.assessmentmodels.QuestionScreenState
import life.league.health.model.assessmentmodels.ToolbarModel
import life.league.health.profile.assessment.ui.views.ProgressBarsModel

class GetAssessmentScreenUseCase {

    /**
     * Picks the bottom bar mode from the screen position and the question's answer state. The
     * branches are tested in order and the first match wins. For example, a question on the first
     * screen with a valid answer that is not the last question gives PREVIOUS_HIDDEN, while the
     * same question at index 3 gives NEXT.
     */
    private fun getBottomBarState(
        index: Int,
        questionModule: AssessmentQuestionModule,
    ): BottomNavigationStateModel {
        val model = questionModule.contentScreens[index] as AssessmentContentModel
        val isQuestionScreenModel = model is QuestionScreenModel
        val question = if (isQuestionScreenModel) (model as QuestionScreenModel).question else null

        return when {
            // A first screen that is not a question has no earlier screen to go back to.
            index == 0 && !isQuestionScreenModel -> BottomNavigationStateModel.PREVIOUS_HIDDEN

            index == 0 &&
                isQuestionScreenModel &&
                question != null && question.isQuestionAnswerValid() && !questionModule.isLastQuestion(question) -> {
                BottomNavigationStateModel.PREVIOUS_HIDDEN
            }

            // A validly answered question at index 0 that is also the last question falls through
            // to the COMPLETE branch below.
            index == 0 && isQuestionScreenModel && question != null && !question.isQuestionAnswerValid() -> {
                BottomNavigationStateModel.BOTH_HIDDEN
            }

            // Any non-question screen after the first allows moving on.
            index != 0 && !isQuestionScreenModel -> BottomNavigationStateModel.NEXT

            isQuestionScreenModel &&
                question != null && !question.isQuestionAnswerValid() -> BottomNavigationStateModel.HIDDEN

            isQuestionScreenModel &&
                question != null && question.isQuestionAnswerValid() && !questionModule.isLastQuestion(question) -> {
                BottomNavigationStateModel.NEXT
            }

            isQuestionScreenModel &&
                question != null && question.isQuestionAnswerValid() && questionModule.isLastQuestion(question) -> {
                BottomNavigationStateModel.COMPLETE
            }

            else -> BottomNavigationStateModel.HIDDEN
        }
    }

    private fun getCurrentViewIndex(
        questionModule: AssessmentQuestionModule,
    ): Int {
        // A stored index of 0 starts from the beginning, so no scan for unanswered questions is
        // done.
        if (questionModule.currentQuestionIndex == 0) return 0
        // Resume at the first question that has no valid answer yet
        val userQuestion = questionModule.questions.firstOrNull { !it.isQuestionAnswerValid() }
        // When every question is answered, userQuestion is null and the lookup gets an empty id;
        // maxOf turns any negative lookup result into screen 0.
        val index = maxOf(
            0,
            questionModule.getIndexOfQuestionFromContentScreens(userQuestion?.id ?: "")
        )
        return index
    }

    private fun getProgressBarState(
        index: Int,
        questionModule: AssessmentQuestionModule,
    ): ProgressBarsModel? {
        val i = (questionModule.contentScreens[index] as AssessmentContentModel)
        // Progress applies only to question screens; intro and topic screens get null.
        return if (i is QuestionScreenModel) questionModule.getCurrentProgress(i.question) else null
    }

    private fun getToolbarState(
        index: Int,
        questionModule: AssessmentQuestionModule,
    ): ToolbarModel {
        val i = (questionModule.contentScreens[index] as AssessmentContentModel)
        val questionIndexInTopic = questionModule.getQuestionIndexInTopic(
            if (i is QuestionScreenModel) (i).question else null
        )
        // Without a position within a topic, the toolbar shows only the close button; otherwise it
        // also shows the question number and the topic's total.
        return if (questionIndexInTopic == null) {
            ToolbarModel(crossButtonVisible = true)
        } else {
            ToolbarModel(
                crossButtonVisible = true,
                questionNumber = questionIndexInTopic.questionNumber,
                totalQuestions = questionIndexInTopic.totalQuestions
            )
        }
    }

    /**
     * showLoader is passed on as isReverseAnimation.
     */
    internal operator fun invoke(
        assessmentQuestionModule: AssessmentQuestionModule,
        currentQuestionIndex: Int? = null,
        showLoader: Boolean,
    ): QuestionScreenState {
        val currentViewIndex =
            currentQuestionIndex ?: getCurrentViewIndex(assessmentQuestionModule)
        val bottomBarState = getBottomBarState(currentViewIndex, assessmentQuestionModule)
        val toolbarState = getToolbarState(currentViewIndex, assessmentQuestionModule)
        val progressBarsState = getProgressBarState(currentViewIndex, assessmentQuestionModule)
        val contentModel =
            assessmentQuestionModule.contentScreens[currentViewIndex] as AssessmentContentModel

        return QuestionScreenState(
            viewIndex = currentViewIndex,
            isReverseAnimation = showLoader,
            content = contentModel,
            progressBarModel = progressBarsState,
            toolbar = toolbarState,
            bottomNavigationStateModel = bottomBarState
        )
    }
}
