/*
 * Builds the navigation requests that lead away from the assessment question screen as
 * NavDirections objects, each pairing a fixed action id with a Bundle of arguments for the target
 * screen. The companion functions are the entry points: four build the nested data classes and
 * three forward their arguments unchanged to AssessmentNavGraphDirections. A caller passes the
 * result to a navigate call, which reads actionId and arguments. Each arguments getter writes
 * numbers, flags and strings directly, and picks Parcelable or Serializable storage for model
 * objects by checking the model class at runtime.
 */
package life.league.health.profile.assessment.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.health.AssessmentNavGraphDirections
import life.league.health.R
import life.league.health.model.profile.Answers
import life.league.health.model.profile.ExitScreen
import life.league.health.model.profile.FrictionScreen
import life.league.health.model.profile.SuccessScreen

/**
 * The private constructor means the class itself is never created, so everything is reached
 * through the companion.
 */
public class AssessmentQuestionFragmentDirections private constructor() {
  public companion object {
    /**
     * Only moduleId and moduleType are required; anything left out falls back to 0, false or null,
     * and those values are copied into the Bundle as they are.
     */
    public fun actionAssessmentQuestionFragmentToAssessmentFrictionFragment(
      moduleId: String,
      moduleType: String,
      points: Int = 0,
      isRetake: Boolean = false,
      successScreen: SuccessScreen? = null,
      frictionScreen: FrictionScreen? = null,
    ): NavDirections =
        ActionAssessmentQuestionFragmentToAssessmentFrictionFragment(moduleId, moduleType, points,
        isRetake, successScreen, frictionScreen)

    /**
     * Forwards to the action defined for the whole nav graph, so the question screen can be opened
     * again, for example as a retake.
     */
    public fun actionGlobalAssessmentQuestionFragment(isRetake: Boolean = false): NavDirections =
        AssessmentNavGraphDirections.actionGlobalAssessmentQuestionFragment(isRetake)

    /**
     * None of the three ids has a default, so every Bundle built from this action holds all three
     * keys.
     */
    public fun actionAssessmentQuestionFragmentToOutcomeSuggestionsFragment2(
      moduleId: String,
      campaignId: String,
      activityId: String,
    ): NavDirections =
        ActionAssessmentQuestionFragmentToOutcomeSuggestionsFragment2(moduleId, campaignId,
        activityId)

    /**
     * Takes the same parameters and defaults as the local exit action but returns the graph-wide
     * action. questionId and moduleType default to a two-character string made of double quotes,
     * not to an empty string.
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
    ): NavDirections =
        AssessmentNavGraphDirections.actionGlobalAssessmentsExitFragment(moduleId, exitScreen,
        successScreen, questionId, moduleType, currentQuestion, totalQuestions, points, answers,
        retake, redirectUrl)

    /**
     * Unlike the other actions, successScreen is non-nullable here. navigationTarget defaults to
     * 38, and both values reach the Bundle unchanged.
     */
    public fun actionAssessmentQuestionFragmentToAssessmentCompleteFragment(
      moduleId: String,
      moduleType: String,
      successScreen: SuccessScreen,
      points: Int = 0,
      isRetake: Boolean = false,
      navigationTarget: Int = 38,
    ): NavDirections =
        ActionAssessmentQuestionFragmentToAssessmentCompleteFragment(moduleId, moduleType,
        successScreen, points, isRetake, navigationTarget)

    /**
     * Takes no arguments and only forwards the graph pop action.
     */
    public fun actionAssessmentNavGraphPop(): NavDirections =
        AssessmentNavGraphDirections.actionAssessmentNavGraphPop()

    /**
     * Local counterpart of actionGlobalAssessmentsExitFragment with identical parameters and
     * defaults; only the action id it resolves to differs.
     */
    public fun actionAssessmentQuestionFragmentToAssessmentsExitFragment(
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
    ): NavDirections =
        ActionAssessmentQuestionFragmentToAssessmentsExitFragment(moduleId, exitScreen,
        successScreen, questionId, moduleType, currentQuestion, totalQuestions, points, answers,
        retake, redirectUrl)
  }

  /**
   * As a data class, two instances built with equal arguments compare equal and share a hash code.
   */
  public data class ActionAssessmentQuestionFragmentToAssessmentFrictionFragment(
    public val moduleId: String,
    public val moduleType: String,
    public val points: Int = 0,
    public val isRetake: Boolean = false,
    public val successScreen: SuccessScreen? = null,
    public val frictionScreen: FrictionScreen? = null,
  ) : NavDirections {
    /**
     * The action id is fixed for the class, so only the arguments differ between instances.
     */
    public override val actionId: Int = R.id.action_assessmentQuestionFragment_to_assessmentFrictionFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changing a returned Bundle affects neither this
        // object nor later reads.
        val result = Bundle()
        result.putInt("points", this.points)
        result.putString("moduleId", this.moduleId)
        result.putString("moduleType", this.moduleType)
        result.putBoolean("isRetake", this.isRetake)
        // The test looks at the declared SuccessScreen class, not at the instance, so the same
        // branch runs on every call. The nullable cast lets a null successScreen be stored as a
        // null entry, and if the class implemented neither interface the key would be left out.
        if (Parcelable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
          result.putParcelable("successScreen", this.successScreen as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
          result.putSerializable("successScreen", this.successScreen as Serializable?)
        }
        // frictionScreen follows the same rule, so its default null is written as a null entry
        // under "frictionScreen".
        if (Parcelable::class.java.isAssignableFrom(FrictionScreen::class.java)) {
          result.putParcelable("frictionScreen", this.frictionScreen as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FrictionScreen::class.java)) {
          result.putSerializable("frictionScreen", this.frictionScreen as Serializable?)
        }
        return result
      }
  }

  public data class ActionAssessmentQuestionFragmentToOutcomeSuggestionsFragment2(
    public val moduleId: String,
    public val campaignId: String,
    public val activityId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_assessmentQuestionFragment_to_outcomeSuggestionsFragment2

    public override val arguments: Bundle
      get() {
        // All three values are non-null strings, so each key is always present.
        val result = Bundle()
        result.putString("moduleId", this.moduleId)
        result.putString("campaignId", this.campaignId)
        result.putString("activityId", this.activityId)
        return result
      }
  }

  public data class ActionAssessmentQuestionFragmentToAssessmentsExitFragment(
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
    public val redirectUrl: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_assessmentQuestionFragment_to_assessmentsExitFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The three model objects in this Bundle each go through the same class check, and their
        // null defaults end up as null entries.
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
        // Calling with only moduleId "m1" yields a Bundle with questionId and moduleType set to
        // the two-quote string, currentQuestion, totalQuestions and points set to 0, and retake
        // set to false.
        result.putString("questionId", this.questionId)
        result.putString("moduleId", this.moduleId)
        result.putString("moduleType", this.moduleType)
        result.putInt("currentQuestion", this.currentQuestion)
        result.putInt("totalQuestions", this.totalQuestions)
        result.putInt("points", this.points)
        if (Parcelable::class.java.isAssignableFrom(Answers::class.java)) {
          result.putParcelable("answers", this.answers as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Answers::class.java)) {
          result.putSerializable("answers", this.answers as Serializable?)
        }
        result.putBoolean("retake", this.retake)
        // redirectUrl is nullable, and putString stores a null value under the key rather than
        // skipping it.
        result.putString("redirectUrl", this.redirectUrl)
        return result
      }
  }

  public data class ActionAssessmentQuestionFragmentToAssessmentCompleteFragment(
    public val moduleId: String,
    public val moduleType: String,
    public val successScreen: SuccessScreen,
    public val points: Int = 0,
    public val isRetake: Boolean = false,
    public val navigationTarget: Int = 38,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_assessmentQuestionFragment_to_assessmentCompleteFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("points", this.points)
        result.putString("moduleId", this.moduleId)
        result.putString("moduleType", this.moduleType)
        result.putBoolean("isRetake", this.isRetake)
        // navigationTarget is stored as a plain int, so the default 38 arrives unchanged.
        result.putInt("navigationTarget", this.navigationTarget)
        // The cast is non-null because successScreen cannot be null here. Unlike the other
        // getters, this one throws UnsupportedOperationException when SuccessScreen implements
        // neither interface, instead of silently leaving the key out.
        if (Parcelable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
          result.putParcelable("successScreen", this.successScreen as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
          result.putSerializable("successScreen", this.successScreen as Serializable)
        } else {
          throw UnsupportedOperationException(SuccessScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
