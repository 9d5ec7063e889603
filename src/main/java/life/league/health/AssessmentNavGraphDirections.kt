/*
 * Builds the navigation directions for the assessment graph. Each action pairs a fixed action id
 * with the Bundle of arguments handed to the navigation controller. Callers use the companion
 * factories, which return the NavDirections interface. The two data classes hold their arguments
 * and rebuild the Bundle on every read of arguments, while the pop action carries only an id.
 */
package life.league.health

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.health.model.profile.Answers
import life.league.health.model.profile.ExitScreen
import life.league.health.model.profile.SuccessScreen

/**
 * The private constructor blocks instances, so only the nested types and companion functions are
 * reachable.
 */
class AssessmentNavGraphDirections private constructor() {
  public data class ActionGlobalAssessmentQuestionFragment(
    public val retakeAssessment: Boolean = false
  ) : NavDirections {
    override public val actionId: Int = HealthResources.id.action_global_assessmentQuestionFragment

    override public val arguments: Bundle
      get() {
        // A new Bundle is built on each access, so changes to one returned Bundle never show up in
        // a later read.
        val result = Bundle()
        result.putBoolean("retakeAssessment", this.retakeAssessment)
        return result
      }
  }

  public data class ActionGlobalAssessmentsExitFragment(
    public val moduleId: String,
    public val exitScreen: ExitScreen? = null,
    public val successScreen: SuccessScreen? = null,
    public val questionId: String = "\"\"",
    public val moduleType: String = "\"\"",
    public val currentQuestion: Int = 0,
    public val totalQuestions: Int = 0,
    public val points: Int = 0,
    public val answers: Answers? = null,
    public val retake: Boolean = false,
    public val redirectUrl: String? = null
  ) : NavDirections {
    override public val actionId: Int = HealthResources.id.action_global_assessmentsExitFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared class, not on the value, so the same branch is taken
        // on every call. A null exitScreen is still written under its key. If the type were
        // neither Parcelable nor Serializable, the key would be left out entirely.
        if (Parcelable::class.java.isAssignableFrom(ExitScreen::class.java)) {
          result.putParcelable("exitScreen", this.exitScreen as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ExitScreen::class.java)) {
          result.putSerializable("exitScreen", this.exitScreen as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
          result.putParcelable("successScreen", this.successScreen as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
          result.putSerializable("successScreen", this.successScreen as Serializable?)
        }
        // moduleId has no default, so it is the one argument every caller must supply; the others
        // fall back to their defaults.
        result.putString("questionId", this.questionId)
        result.putString("moduleId", this.moduleId)
        result.putString("moduleType", this.moduleType)
        result.putInt("currentQuestion", this.currentQuestion)
        result.putInt("totalQuestions", this.totalQuestions)
        result.putInt("points", this.points)
        // Answers follows the same class-based choice between Parcelable and Serializable as the
        // two screen arguments.
        if (Parcelable::class.java.isAssignableFrom(Answers::class.java)) {
          result.putParcelable("answers", this.answers as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Answers::class.java)) {
          result.putSerializable("answers", this.answers as Serializable?)
        }
        result.putBoolean("retake", this.retake)
        // Written even when null, so the key is present in every Bundle this class builds.
        result.putString("redirectUrl", this.redirectUrl)
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections supplies an empty argument Bundle alongside the pop action id.
     */
    public fun actionAssessmentNavGraphPop(): NavDirections =
        ActionOnlyNavDirections(HealthResources.id.action_assessment_nav_graph_pop)

    public fun actionGlobalAssessmentQuestionFragment(retakeAssessment: Boolean = false):
        NavDirections = ActionGlobalAssessmentQuestionFragment(retakeAssessment)

    /**
     * The defaults repeat the constructor's, so a call passing only moduleId yields the same
     * arguments as the data class defaults.
     */
    public fun actionGlobalAssessmentsExitFragment(
      moduleId: String,
      exitScreen: ExitScreen? = null,
      successScreen: SuccessScreen? = null,
      questionId: String = "\"\"",
      moduleType: String = "\"\"",
      currentQuestion: Int = 0,
      totalQuestions: Int = 0,
      points: Int = 0,
      answers: Answers? = null,
      retake: Boolean = false,
      redirectUrl: String? = null,
    ): NavDirections = ActionGlobalAssessmentsExitFragment(
        moduleId,
        exitScreen,
        successScreen,
        questionId,
        moduleType,
        currentQuestion,
        totalQuestions,
        points,
        answers,
        retake,
        redirectUrl,
    )
  }
}
