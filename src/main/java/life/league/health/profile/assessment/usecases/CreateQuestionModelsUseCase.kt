/*
 * Turns a profile Module into an AssessmentQuestionModule whose contentScreens list is the ordered
 * sequence of screens the assessment shows. invoke adds an optional intro screen first. It then
 * adds either one question screen per module question, when the module has no topics, or, for each
 * topic, an optional topic header followed by that topic's question screens. The other module
 * fields are copied across unchanged, except that showLoader becomes retakeAssessment.
 */
package life.league.health.profile.assessment.usecases

import life.league.health.model.assessmentmodels.AssessmentContentModel
import life.league.health.model.assessmentmodels.AssessmentQuestionModule
import life.league.health.model.assessmentmodels.QuestionScreenModel
import life.league.health.model.assessmentmodels.TopicContentModel
import life.league.health.model.profile.Module
import life.league.health.model.profile.Question
import life.league.health.model.profile.Topic
import okhttp3.internal.toImmutableList

class CreateQuestionModelsUseCase {
    /**
     * Wraps each question in its own screen model and keeps the input order; an empty list yields
     * no screens.
     */
    private fun generateQuestions(questions: List<Question>): List<AssessmentContentModel> {
        return questions.map { QuestionScreenModel(it) }
    }

    private fun generateTopicAndQuestions(module: Module): List<AssessmentContentModel> {
        // Builds one topic's screens: a header unless the module hides topics, then the topic's
        // questions. A topic with 3 questions gives 4 entries, or 3 when hideTopics is set.
        fun setTopics(topic: Topic): MutableList<AssessmentContentModel> {
            val list: MutableList<AssessmentContentModel> = mutableListOf()
            if (!module.hideTopics) {
                list.add(
                    TopicContentModel(
                        id = topic.id,
                        title = topic.name,
                        topicQuestionSize = topic.questions.size,
                        description = topic.description,
                        imageId = topic.imageId
                    )
                )
            }
            list.addAll(generateQuestions(topic.questions))
            return list
        }

        // flatMap keeps topic order, so each header sits directly before its own questions.
        return module.topics
            .flatMap {
                setTopics(it)
            }
            .toImmutableList()
    }

    private fun getAssessmentIntoView(module: Module): AssessmentContentModel? {
        return module.getAssessmentIntoScreen()
    }

    internal operator fun invoke(
        module: Module,
        campaignId: String,
        activityId: String,
        showLoader: Boolean
    ): AssessmentQuestionModule {
        val contentScreens = mutableListOf<AssessmentContentModel>()

        // The intro needs topics, so a module without topics starts at its first question even
        // when it has an intro screen.
        val intro = if (!module.hideIntroScreen && module.introScreen != null && module.topics.isNotEmpty()) {
            getAssessmentIntoView(module)
        } else {
            null
        }
        intro?.also(contentScreens::add)

        // When topics exist, module.questions is not used for screens; only the topics' questions
        // become screens.
        contentScreens.addAll(
            if (module.topics.isEmpty()) {
                generateQuestions(module.questions)
            } else {
                generateTopicAndQuestions(module)
            }
        )

        return with(module) {
            AssessmentQuestionModule(
                id = id,
                name = name,
                campaignId = campaignId,
                retakeAssessment = showLoader,
                activityId = activityId,
                sortOrder = sortOrder,
                completionPoints = completionPoints,
                currentQuestionIndex = currentQuestionIndex,
                type = type,
                redirectUrl = redirectUrl,
                exitScreen = exitScreen,
                successScreen = successScreen,
                outcomeEnabled = outcomeEnabled,
                previousResponse = previousResponse,
                questions = questions,
                contentScreens = contentScreens,
                topics = topics,
                hasHealthProfile = hasHealthProfile()
            )
        }
    }
}
