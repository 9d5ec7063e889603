/*
 * Models one assessment module that Moshi reads from JSON and that Android passes between
 * components as a Parcelable. On construction it files each question from the flat list under its
 * topic, so the topic lists are filled from this instance's own questions. Helper methods build
 * the intro screen model and read the assessment state string.
 */
package life.league.health.model.profile

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import kotlinx.parcelize.Parcelize
import life.league.health.model.assessmentmodels.AssessmentIntroModel
import life.league.health.model.assessmentmodels.CaptionedImages

/**
 * Missing JSON fields take the defaults below. sortOrder defaults to the largest Int, so in an
 * ascending sort a module without one comes after every module that has one.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Module(
    val id: String,
    val name: String = "",
    val description: String = "",
    @Json(name = "intro_screen") val introScreen: IntroScreen? = null,
    val topics: List<Topic> = emptyList(),
    @Json(name = "sort_order") val sortOrder: Int = Int.MAX_VALUE,
    val questions: List<Question> = emptyList(),
    @Json(name = "completion_points") val completionPoints: Int = 0,
    @Json(name = "current_question_index") val currentQuestionIndex: Int = 0,
    @Json(name = "onboarding_completion_date") val onboardingCompletionDate: Date? = null,
    @Json(name = "onboarding_pages") val onboardingPages: List<OnboardingPage> = emptyList(),
    val type: String = "",
    @Json(name = "redirect_url") val redirectUrl: String? = null,
    @Json(name = "exit_screen") val exitScreen: ExitScreen? = null,
    @Json(name = "previous_response") val previousResponse: PreviousResponse? = null,
    @Json(name = "hide_intro_screen") val hideIntroScreen: Boolean = false,
    @Json(name = "hide_topics") val hideTopics: Boolean = false,
    @Json(name = "success_screen") var successScreen: SuccessScreen? = null,
    @Json(name = "outcomes_enabled") val outcomeEnabled: Boolean = false,
    @Json(name = "health_assessment_state") val healthAssessmentState: String = "",
) : Parcelable {
    init {
        // Attach each question to the topic it belongs to
        if (topics.isNotEmpty()) {
            // If two topics share an id, associateBy keeps the last one, so matching questions go
            // only to that topic.
            val map = topics.associateBy { it.id }
            questions.forEach { question ->
                map[question.topicId]?.let {
                    // A question whose topicId matches no topic, or whose topic has a null list,
                    // is skipped. Matches are appended in question order.
                    it.questions?.add(question)
                }
            }
        }
    }

    /**
     * Null intro fields become empty strings. The image list holds one name and image id pair per
     * topic, in topic order.
     */
    internal fun getAssessmentIntoScreen(): AssessmentIntroModel {
        return AssessmentIntroModel(
            introScreen?.title.orEmpty(),
            introScreen?.description.orEmpty(),
            introScreen?.timeToCompleteText.orEmpty(),
            topics.map { CaptionedImages(it.name, it.imageId) }.toList()
        )
    }

    /**
     * checks that the onboarding assessment has been started/completed
     */
    internal fun hasHealthProfile(): Boolean = healthAssessmentState.isNotBlank() &&
            healthAssessmentState != "incomplete"

    companion object {
        /**
         * The comparison is exact and case-sensitive, so any other type string, including an empty
         * one, returns false.
         */
        fun checkIfHealthAssessment(type: String): Boolean =
            type == "health_assessment_lite"
    }
}
