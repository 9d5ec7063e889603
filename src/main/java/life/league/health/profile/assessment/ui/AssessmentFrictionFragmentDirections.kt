/*
 * Lists the navigation actions available from the assessment friction screen, each as a factory
 * that returns a NavDirections object for a NavController. One action, to the assessment complete
 * screen, has its own data class. That class stores the arguments and turns them into a Bundle
 * when the navigation component reads them. The other three factories forward to
 * AssessmentNavGraphDirections, so the graph-wide pop and global actions are also reachable
 * through this type.
 */
package life.league.health.profile.assessment.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.health.AssessmentNavGraphDirections
import life.league.health.HealthResources
import life.league.health.model.profile.Answers
import life.league.health.model.profile.ExitScreen
import life.league.health.model.profile.SuccessScreen

/**
 * The private constructor leaves the companion factories as the only way in.
 */
@StabilityInferred(parameters = 1)
class AssessmentFrictionFragmentDirections private constructor() {
  /**
   * Unlike the friction arguments, successScreen is required here and has no null default.
   */
  data class ActionAssessmentSubmitFragmentToAssessmentCompleteFragment(
    public val moduleId: String,
    public val moduleType: String,
    public val successScreen: SuccessScreen,
    public val points: Int = 0,
    public val isRetake: Boolean = false,
    public val navigationTarget: Int = 38,
  ) : NavDirections {
    /**
     * The navigation component looks this id up from the current destination, so the id must name
     * an action declared in the graph.
     */
    override val actionId: Int =
        HealthResources.id.action_assessmentSubmitFragment_to_assessmentCompleteFragment

    /**
     * A new Bundle is built on every read. Because successScreen is non-null, an unsupported
     * screen class raises UnsupportedOperationException here, when the arguments are read rather
     * than when the object is built. The friction args instead leave such a key out.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("points", this.points)
        result.putString("moduleId", this.moduleId)
        result.putString("moduleType", this.moduleType)
        result.putBoolean("isRetake", this.isRetake)
        result.putInt("navigationTarget", this.navigationTarget)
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

    /**
     * Compares the fields in constructor order. hashCode below folds the same fields in the same
     * order with the multiplier 31, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionAssessmentSubmitFragmentToAssessmentCompleteFragment

      if (moduleId != other.moduleId) return false
      if (moduleType != other.moduleType) return false
      if (successScreen != other.successScreen) return false
      if (points != other.points) return false
      if (isRetake != other.isRetake) return false
      if (navigationTarget != other.navigationTarget) return false

      return true
    }

    override fun hashCode(): Int {
      var result = moduleId.hashCode()
      result = 31 * result + moduleType.hashCode()
      result = 31 * result + successScreen.hashCode()
      result = 31 * result + points.hashCode()
      result = 31 * result + isRetake.hashCode()
      result = 31 * result + navigationTarget.hashCode()
      return result
    }

    /**
     * Lists every argument by name and value in constructor order.
     */
    override fun toString(): String {
      return "ActionAssessmentSubmitFragmentToAssessmentCompleteFragment(moduleId=${moduleId}, moduleType=${moduleType}, successScreen=${successScreen}, points=${points}, isRetake=${isRetake}, navigationTarget=${navigationTarget})"
    }
  }

  public companion object {
    /**
     * The defaults match those of the data class, so callers may pass only moduleId, moduleType
     * and successScreen.
     */
    public fun actionAssessmentSubmitFragmentToAssessmentCompleteFragment(
      moduleId: String,
      moduleType: String,
      successScreen: SuccessScreen,
      points: Int = 0,
      isRetake: Boolean = false,
      navigationTarget: Int = 38,
    ): NavDirections = ActionAssessmentSubmitFragmentToAssessmentCompleteFragment(moduleId,
        moduleType, successScreen, points, isRetake, navigationTarget)

    /**
     * Delegates to the graph-level action, so popping the assessment graph from here behaves the
     * same as from any other destination in it.
     */
    public fun actionAssessmentNavGraphPop(): NavDirections =
        AssessmentNavGraphDirections.actionAssessmentNavGraphPop()

    public fun actionGlobalAssessmentQuestionFragment(isRetake: Boolean = false): NavDirections =
        AssessmentNavGraphDirections.actionGlobalAssessmentQuestionFragment(isRetake)

    /**
     * Passes all eleven arguments through unchanged and in the same order. The questionId and
     * moduleType defaults are a two-character string of double quotes, not an empty string, and
     * that string is what gets sent when a caller omits them.
     */
    public fun
        actionGlobalAssessmentsExitFragment(
      moduleId: String,
      exitScreen: ExitScreen? = null,
      successScreen: SuccessScreen? = null,
      questionId: String = "\"\"",
      moduleType: String = "\"\"",
      points: Int = 0,
      attempts: Int = 0,
      progress: Int = 0,
      answers: Answers? = null,
      isRetake: Boolean = false,
      elementId: String? = null,
    ): NavDirections = AssessmentNavGraphDirections.actionGlobalAssessmentsExitFragment(moduleId,
        exitScreen, successScreen, questionId, moduleType, points, attempts, progress, answers,
        isRetake, elementId)
  }
}
