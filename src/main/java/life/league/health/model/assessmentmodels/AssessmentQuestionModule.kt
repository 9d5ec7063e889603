/*
 * Holds one assessment module's data and derives progress and position figures from its questions,
 * topics and ordered content screens. Progress is counted per topic when topics exist, otherwise
 * over the whole question list, and a question counts as done only when its answer is valid and
 * marked current. Exit screen data is built from the latest question found by looking back through
 * contentScreens from a given index.
 */
package life.league.health.model.assessmentmodels

import life.league.health.model.profile.ExitScreen
import life.league.health.model.profile.PreviousResponse
import life.league.health.model.profile.Question
import life.league.health.model.profile.SuccessScreen
import life.league.health.model.profile.Topic
import life.league.health.profile.assessment.ui.views.ProgressBar
import life.league.health.profile.assessment.ui.views.ProgressBarsModel

data class AssessmentQuestionModule(
    val id: String = "",
    val name: String = "",
    val campaignId: String = "",
    val retakeAssessment: Boolean = false,
    val activityId: String = "",
    val sortOrder: Int = Int.MAX_VALUE,
    val completionPoints: Int = 0,
    val currentQuestionIndex: Int = 0,
    val type: String = "",
    val redirectUrl: String? = null,
    val exitScreen: ExitScreen? = null,
    var successScreen: SuccessScreen? = null,
    val outcomeEnabled: Boolean = false,
    val previousResponse: PreviousResponse? = null,
    val questions: List<Question> = emptyList(),
    val contentScreens: MutableList<AssessmentContentModel> = ArrayList(),
    val topics: List<Topic> = emptyList(),
    val hasHealthProfile: Boolean = false
){

    /**
     * A null userAnswers or currentAnswer counts as not done, so three questions with two valid
     * current answers give 2.
     */
    private fun getNumberOfCompletedQuestions(listOfQuestions: List<Question>): Int =
        listOfQuestions.fold(0) { acc, question ->
            if (question.isQuestionAnswerValid() && question.userAnswers?.currentAnswer == true) {
                acc + 1
            } else {
                acc
            }
        }

    internal fun getCurrentProgress(
        latestQuestion: Question?
    ): ProgressBarsModel? {
        val progressBars = mutableListOf<ProgressBar>()
        // Without topics one bar covers all questions and latestQuestion is ignored, so 2 done of
        // 5 gives ProgressBar(2, 5) at index 0.
        if (topics.isEmpty()) {
            getNumberOfCompletedQuestions(questions).let {
                progressBars.add(ProgressBar(it, questions.size))
            }
            return ProgressBarsModel(currentBarIndex = 0, bars = progressBars)
        }
        topics.forEach { topic ->
            getNumberOfCompletedQuestions(topic.questions).let {
                progressBars.add(ProgressBar(it, topic.questions.size, title = topic.name))
            }
        }

        // Bars follow topic order, so this position doubles as the bar index; no matching topic
        // makes the result null.
        val currentTopicPosition = topics.indexOfFirst {
            it.id == latestQuestion?.topicId
        }

        if (currentTopicPosition == -1) return null
        return ProgressBarsModel(currentBarIndex = currentTopicPosition, bars = progressBars)
    }

    /**
     * Null without an exit screen; currentQuestionNumber is zero-based, and is -1 with an empty
     * questionId when no earlier question exists.
     */
    internal fun getExitScreenModel(questionIndexInContentScreen: Int): ExitScreenModel? {
        val question = getLatestQuestion(questionIndexInContentScreen)
        return exitScreen?.let {
            ExitScreenModel(
                moduleType = type,
                moduleId = id,
                questionId = question?.id ?: "",
                currentQuestionNumber = questions.indexOfFirst { it.id == question?.id },
                totalQuestions = questions.size,
                exitScreen = it,
                completionPoints = completionPoints,
                retakeAssessment = retakeAssessment,
                redirectUrl = redirectUrl
            )
        }
    }

    /**
     * Excludes the screen at the index itself, which must lie within 0..contentScreens.size or
     * subList throws; screens [Q1, text, Q2, text] with index 3 give Q2.
     */
    private fun getLatestQuestion(questionIndexInContentScreen: Int): Question? {
        return contentScreens.subList(0, questionIndexInContentScreen).reversed()
            .firstNotNullOfOrNull {
                (it as? QuestionScreenModel)?.question
            }
    }

    internal fun getIndexOfQuestionFromContentScreens(questionId: String): Int {
        return contentScreens.indexOfFirst { screen ->
            screen is QuestionScreenModel && screen.question.id == questionId
        }
    }

    /**
     * Gives a one-based position, found by equality within the matching topic or in the whole list
     * without topics; an absent question gives 0 and an unmatched topic gives null, so the third
     * of four gives 3 of 4.
     */
    internal fun getQuestionIndexInTopic(lastQuestion: Question?): TopicProgressData? {
        if (lastQuestion == null)
            return null
        if (topics.isNotEmpty()) {
            val topic = topics.firstOrNull {
                it.id == lastQuestion.topicId
            }
            return topic?.let {
                TopicProgressData(
                    questionNumber = it.questions.indexOf(lastQuestion) + 1,
                    totalQuestions = it.questions.size
                )
            }
        }
        return TopicProgressData(
            questionNumber = questions.indexOf(lastQuestion) + 1,
            totalQuestions = questions.size
        )
    }

    /**
     * Matches by id only and is false for an empty list.
     */
    internal fun isLastQuestion(
        lastQuestion: Question?
    ): Boolean {
        return questions.isNotEmpty() && lastQuestion?.id == questions.last().id
    }
}
